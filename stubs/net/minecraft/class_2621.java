// Stand-in for the game's LootableContainerBlockEntity.
package net.minecraft;

public abstract class class_2621 implements class_1263 {
    protected final class_2371<class_1799> inventory = new class_2371<>();

    protected class_2621(class_2591<?> type, class_2338 pos, class_2680 state) {
    }

    public class_1799 method_5438(int slot) {
        return inventory.get(slot);
    }

    public class_1799 method_5434(int slot, int amount) {
        return inventory.get(slot).method_7971(amount);
    }

    /**
     * Unlike the game's, does not cap the stack's count.
     */
    public void method_5447(int slot, class_1799 stack) {
        inventory.set(slot, stack);
    }

    public void method_5431() {
    }
}
