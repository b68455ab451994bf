// Stand-in for the game's DataComponentTypes.
package net.minecraft;

/**
 * Bare keys, unlike the game's.
 */
public class class_9334 {
    public static final class_9331<Integer> field_50071 = new class_9331<>();
    public static final class_9331<class_2561> field_50239 = new class_9331<>();
    public static final class_9331<class_9290> field_49632 = new class_9331<>();
}
