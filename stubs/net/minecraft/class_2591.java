// Stand-in for the game's BlockEntityType.
package net.minecraft;

public class class_2591<T> {
}
