// Stand-in for the game's MutableText.
package net.minecraft;

public class class_5250 implements class_2561 {
    private final String string;

    class_5250(String string) {
        this.string = string;
    }

    public class_5250 method_27692(class_124 formatting) {
        return this;
    }

    /**
     * Bare string, unlike the game.
     */
    public String toString() {
        return string;
    }
}
