/*
 * Tests that hopper slots can be switched off and on, and that a switched-off slot is skipped by
 * the hopper's inventory checks, push step and screen and survives save and load. Each test gets a
 * fresh five-slot empty hopper, the same object cast to ToggleableHopper, and a screen whose slots
 * read and write that hopper.
 */
package dev.dalronix;

import static org.junit.jupiter.api.Assertions.*;

import java.util.HashMap;

import net.minecraft.*;
import org.junit.jupiter.api.Test;

class ToggleableHopperTest {
    private final class_2614 hopper = new class_2614(null, null);
    private final ToggleableHopper toggles = (ToggleableHopper) hopper;
    private final class_1703 screen = hopper.method_5465(0, null);
    private final class_1799 stack = new class_1799(class_1802.field_8077, 3);

    private void click(int slot, class_1713 action) {
        screen.method_7593(slot, 0, action, new class_1657());
    }

    @Test
    void clickTogglesAnEmptySlot() {
        // Pickup with an empty cursor on an empty slot switches it off, after which the slot's
        // stack carries the field_50239 text Slot disabled.
        click(1, class_1713.field_7790);
        assertEquals("Slot disabled", screen.field_7761.get(1).method_7677().method_58694(class_9334.field_50239).toString());
        click(1, class_1713.field_7790);
        assertFalse(toggles.dalroNix$isDisabled(1));
    }

    @Test
    void disabledSlotKeepsItsStackInTheScreen() {
        click(0, class_1713.field_7790);
        // Filling the disabled slot directly still works; the quick move and the pickup with a
        // three-item cursor must then move nothing.
        hopper.method_5447(0, stack);
        click(0, class_1713.field_7794);
        screen.method_34254(stack.method_7972());
        click(0, class_1713.field_7790);
        assertEquals(3, hopper.method_5438(0).method_7947());
        assertEquals(3, screen.method_34255().method_7947());
        assertFalse(screen.method_7615(screen.field_7761.get(0)));
        assertTrue(toggles.dalroNix$isDisabled(0));
    }

    @Test
    void containersSkipADisabledSlot() {
        class_1278 sided = (class_1278) hopper;
        toggles.dalroNix$toggle(2);
        assertFalse(hopper.method_5437(2, stack) || sided.method_5492(2, stack, null)
                || hopper.method_49104(hopper, 2, stack) || sided.method_5493(2, stack, null));
        assertTrue(sided.method_5492(3, stack, null) && sided.method_5493(3, stack, null));
    }

    @Test
    void pushSkipsADisabledSlot() {
        toggles.dalroNix$toggle(0);
        hopper.method_5447(0, stack);
        // A copy, so taking from one slot leaves the other; the push skips slot 0 and takes one
        // from slot 1, 3 to 2.
        hopper.method_5447(1, stack.method_7972());
        assertTrue(class_2614.method_11246(null, null, hopper));
        assertEquals(3, hopper.method_5438(0).method_7947());
        assertEquals(2, hopper.method_5438(1).method_7947());
    }

    @Test
    void disabledSlotsAreSavedAndLoaded() {
        var saved = new HashMap<String, Integer>();
        toggles.dalroNix$toggle(4);
        hopper.method_11007(saved::put);
        class_2614 loaded = new class_2614(null, null);
        loaded.method_11014(saved::getOrDefault);
        assertTrue(((ToggleableHopper) loaded).dalroNix$isDisabled(4));
    }

    @Test
    void toggleDisablesOnlyAnEmptySlot() {
        hopper.method_5447(0, stack);
        // Slot 0 holds items and 5 and -1 are out of range, so all fail.
        assertFalse(toggles.dalroNix$toggle(0) || toggles.dalroNix$toggle(5) || toggles.dalroNix$toggle(-1));
        assertTrue(toggles.dalroNix$toggle(1));
        hopper.method_5447(1, stack);
        assertTrue(toggles.dalroNix$toggle(1));
    }
}
