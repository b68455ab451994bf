// Stand-in for the game's ComponentType.
package net.minecraft;

public class class_9331<T> {
}
