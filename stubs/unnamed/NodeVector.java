package unnamed;

import java.util.Arrays;

/** Stand-in for Compose's MutableVector (of nodes): an array that grows, used as a stack. */
public class NodeVector {
    public Object[] items;
    public int size;

    public NodeVector(Object[] items) {
        this.items = items;
    }

    /** The backing array under the name Kotlin readers use (content). */
    public final Object[] getContent() {
        return this.items;
    }

    public void add(Object item) {
        if (this.size == this.items.length) {
            this.items = Arrays.copyOf(this.items, Math.max(16, this.size * 2));
        }
        this.items[this.size++] = item;
    }

    public Object removeAt(int index) {
        Object item = this.items[index];
        System.arraycopy(this.items, index + 1, this.items, index, this.size - index - 1);
        this.items[--this.size] = null;
        return item;
    }

    /** add under its obfuscated name (a push onto the stack). */
    public void b(Object item) {
        add(item);
    }
}
