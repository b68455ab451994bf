// Stand-in for the game's HopperBlockEntity.
package net.minecraft;

public class class_2614 extends class_2621 {
    public class_2614(class_2338 pos, class_2680 state) {
        super(null, pos, state);
        for (int i = 0; i < 5; i++) {
            inventory.add(class_1799.field_8037);
        }
    }

    /**
     * Empty here; the game's hopper reads its items from the view.
     */
    public void method_11014(class_11368 view) {
    }

    public void method_11007(class_11372 view) {
    }

    public class_1703 method_5465(int syncId, class_1661 playerInventory) {
        return new class_1722(syncId, playerInventory, this);
    }

    public static boolean method_11246(class_1937 world, class_2338 pos, class_2614 blockEntity) {
        for (int i = 0; i < 5; i++) {
            if (!blockEntity.method_5438(i).method_7960()) {
                blockEntity.method_5434(i, 1);
                return true;
            }
        }
        return false;
    }
}
