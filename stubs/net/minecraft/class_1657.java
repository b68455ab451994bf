// Stand-in for the game's PlayerEntity.
package net.minecraft;

public class class_1657 {
    public boolean method_7325() {
        return false;
    }
}
