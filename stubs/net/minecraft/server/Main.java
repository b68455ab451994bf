// Stand-in for the game's server: a player clicks an empty hopper slot.
package net.minecraft.server;

import net.minecraft.*;

public class Main {
    public static void main(String[] args) {
        class_1703 screen = new class_2614(new class_2338(), new class_2680()).method_5465(0, new class_1661());
        screen.method_7593(0, 0, class_1713.field_7790, new class_1657());
        System.out.println(screen.field_7761.get(0).method_7677().method_58694(class_9334.field_50239));
    }
}
