// Stand-in for the game's HopperScreenHandler.
package net.minecraft;

public class class_1722 extends class_1703 {
    /**
     * Unlike the game's, adds no player inventory slots.
     */
    public class_1722(int syncId, class_1661 playerInventory, class_1263 inventory) {
        for (int i = 0; i < 5; i++) {
            class_1735 slot = new class_1735(inventory, i, 44 + i * 18, 20);
            slot.field_7874 = i;
            field_7761.add(slot);
        }
    }

    public boolean method_7597(class_1657 player) {
        return true;
    }

    public class_1799 method_7601(class_1657 player, int slot) {
        return field_7761.get(slot).method_7671(99);
    }
}
