// Stand-in for the game's Inventory.
package net.minecraft;

public interface class_1263 {
    class_1799 method_5438(int slot);

    class_1799 method_5434(int slot, int amount);

    void method_5447(int slot, class_1799 stack);

    default boolean method_5437(int slot, class_1799 stack) {
        return true;
    }

    default boolean method_49104(class_1263 inventory, int slot, class_1799 stack) {
        return true;
    }
}
