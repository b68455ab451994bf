// Stand-in for the game's ItemStack.
package net.minecraft;

import java.util.*;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);
    private final class_1935 item;
    private final Map<class_9331<?>, Object> components = new HashMap<>();
    private int count;

    public class_1799(class_1935 item) {
        this(item, 1);
    }

    public class_1799(class_1935 item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean method_7960() {
        return count <= 0;
    }

    public int method_7947() {
        return count;
    }

    public class_1799 method_7972() {
        class_1799 copy = new class_1799(item, count);
        copy.components.putAll(components);
        return copy;
    }

    public class_1799 method_7971(int amount) {
        class_1799 part = method_7972();
        part.count = Math.min(amount, count);
        count -= part.count;
        return part;
    }

    public <T> T method_57379(class_9331<? super T> type, T value) {
        return (T) components.put(type, value);
    }

    /**
     * An unset type gives null here; the game's stack falls back to its item's default components.
     */
    public <T> T method_58694(class_9331<? extends T> type) {
        return (T) components.get(type);
    }
}
