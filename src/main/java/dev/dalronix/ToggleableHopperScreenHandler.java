/*
 * Replaces the first five slots of a container screen handler with ToggleSlot wrappers that hide
 * their contents and refuse items whenever the hopper reports that index disabled. Clicks on those
 * slots with an empty cursor flip the flag through ToggleableHopper, and most other clicks on a
 * disabled slot are dropped. The only shared state is the hopper's own flag set, read through the
 * same cast object here and in each ToggleSlot. Every check therefore reflects the current flags
 * without rebuilding any slot.
 */
package dev.dalronix;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1713;
import net.minecraft.class_1722;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_2614;
import net.minecraft.class_9290;
import net.minecraft.class_9334;

public final class ToggleableHopperScreenHandler extends class_1722 {
    private final class_2614 hopper;
    private final ToggleableHopper toggles;

    public ToggleableHopperScreenHandler(int syncId, class_1661 playerInventory, class_2614 hopper) {
        super(syncId, playerInventory, hopper);
        this.hopper = hopper;
        // The hopper must implement ToggleableHopper, or this cast throws ClassCastException and
        // the handler is never built.
        this.toggles = (ToggleableHopper) hopper;

        // Runs after super so that field_7761 already holds the superclass's slots, with indices 0
        // to 4 taken as the hopper's. Each replacement keeps the original's position and
        // field_7874 value.
        for (int slot = 0; slot < 5; slot++) {
            class_1735 currentSlot = field_7761.get(slot);
            class_1735 replacement = new ToggleSlot(hopper, slot, currentSlot.field_7873, currentSlot.field_7872);
            replacement.field_7874 = currentSlot.field_7874;
            field_7761.set(slot, replacement);
        }
    }

    @Override
    public void method_7593(int slot, int button, class_1713 actionType, class_1657 player) {
        // Such players get no click handling at all, not even the default.
        if (player.method_7325() || !method_7597(player)) {
            return;
        }

        // Only indices 0 to 4 get toggle handling; negative indices and player inventory slots go
        // straight to super.
        if (slot >= 0 && slot < 5) {
            // Toggling needs an empty cursor and a slot that is already disabled or empty, the
            // same test dalroNix$toggle applies. For example, an enabled slot holding 3 items
            // fails here, is not disabled below, and is handled by super as a normal click.
            if (actionType == class_1713.field_7790
                    && (button == 0 || button == 1)
                    && method_34255().method_7960()
                    && (toggles.dalroNix$isDisabled(slot) || hopper.method_5438(slot).method_7960())) {
                method_7605();
                toggles.dalroNix$toggle(slot);
                method_34252();
                return;
            }

            // Clicks of type field_7789 still reach super, where the ToggleSlot overrides block
            // any item movement.
            if (toggles.dalroNix$isDisabled(slot) && actionType != class_1713.field_7789) {
                method_7605();
                method_34252();
                return;
            }
        }

        super.method_7593(slot, button, actionType, player);
    }

    @Override
    public class_1799 method_7601(class_1657 player, int slot) {
        // Indices 5 and up, the player inventory, pass this check because dalroNix$isDisabled
        // reports false outside 0 to 4.
        if (slot >= 0 && slot < field_7761.size() && !toggles.dalroNix$isDisabled(slot)) {
            return super.method_7601(player, slot);
        }

        return class_1799.field_8037;
    }

    @Override
    public boolean method_7613(class_1799 stack, class_1735 slot) {
        // Only a disabled ToggleSlot is refused; every other slot defers to super.
        return !(slot instanceof ToggleSlot toggleSlot && toggleSlot.disabled()) && super.method_7613(stack, slot);
    }

    @Override
    public boolean method_7615(class_1735 slot) {
        return !(slot instanceof ToggleSlot toggleSlot && toggleSlot.disabled()) && super.method_7615(slot);
    }

    /**
     * Each override reads disabled() at call time, so a toggle takes effect immediately. A slot
     * can only be disabled while empty, and it refuses inserts while disabled, so it stays empty
     * until it is enabled again.
     */
    private static final class ToggleSlot extends class_1735 {
        private final ToggleableHopper toggles;
        private final int index;
        private final class_1799 disabledIcon;

        private ToggleSlot(class_2614 hopper, int index, int x, int y) {
            super(hopper, index, x, y);
            this.toggles = (ToggleableHopper) hopper;
            this.index = index;
            // The icon is built once per slot, with a name and two tooltip lines that tell the
            // player how to re-enable it.
            this.disabledIcon = new class_1799(class_1802.field_8077);
            this.disabledIcon.method_57379(class_9334.field_50071, 1);
            this.disabledIcon.method_57379(class_9334.field_50239, class_2561.method_43470("Slot disabled").method_27692(class_124.field_1080));
            this.disabledIcon.method_57379(class_9334.field_49632, new class_9290(List.of(
                    class_2561.method_43470("Click with an empty cursor to enable").method_27692(class_124.field_1080),
                    class_2561.method_43470("No items can enter or leave this slot").method_27692(class_124.field_1063)
            )));
        }

        private boolean disabled() {
            return toggles.dalroNix$isDisabled(index);
        }

        @Override
        public class_1799 method_7677() {
            // While disabled, the view shows the icon in place of the slot's real stack.
            return disabled() ? disabledIcon.method_7972() : super.method_7677();
        }

        @Override
        public boolean method_7680(class_1799 stack) {
            return !disabled() && super.method_7680(stack);
        }

        /**
         * Refuses every player while disabled, whatever the player.
         */
        public boolean method_7674(class_1657 player) {
            return !disabled();
        }

        @Override
        public int method_7675() {
            return disabled() ? 0 : super.method_7675();
        }

        @Override
        public class_1799 method_7671(int amount) {
            // While disabled, nothing is removed and an empty stack is returned.
            return disabled() ? class_1799.field_8037 : super.method_7671(amount);
        }

        @Override
        public void method_7673(class_1799 stack) {
            // While disabled, the stack passed in is ignored and the slot keeps its contents.
            if (!disabled()) {
                super.method_7673(stack);
            }
        }
    }
}
