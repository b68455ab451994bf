// Stand-in for the game's ScreenHandler.
package net.minecraft;

public abstract class class_1703 {
    public final class_2371<class_1735> field_7761 = new class_2371<>();
    private class_1799 cursorStack = class_1799.field_8037;

    public abstract boolean method_7597(class_1657 player);

    public abstract class_1799 method_7601(class_1657 player, int slot);

    public class_1799 method_34255() {
        return cursorStack;
    }

    public void method_34254(class_1799 stack) {
        cursorStack = stack;
    }

    protected void method_7605() {
    }

    public void method_34252() {
    }

    public boolean method_7613(class_1799 stack, class_1735 slot) {
        return true;
    }

    public boolean method_7615(class_1735 slot) {
        return true;
    }

    /**
     * Handles only pickup and quick move and ignores button; the game's also swaps, throws, clones
     * and drags, and uses the button.
     */
    public void method_7593(int slotIndex, int button, class_1713 actionType, class_1657 player) {
        if (actionType == class_1713.field_7794) {
            method_7601(player, slotIndex);
        } else if (actionType == class_1713.field_7790) {
            class_1735 slot = field_7761.get(slotIndex);
            if (cursorStack.method_7960() && slot.method_7674(player)) {
                cursorStack = slot.method_7671(99);
            } else if (slot.method_7677().method_7960() && slot.method_7680(cursorStack)) {
                slot.method_7673(cursorStack.method_7971(slot.method_7675()));
            }
        }
    }
}
