// Stand-in for the game's World.
package net.minecraft;

public class class_1937 {
}
