/*
 * Iterates over an array of elements in one of two modes set by a byte kind. Kind 0 returns each
 * element in turn, and any other kind returns consecutive elements paired as immutable map
 * entries, so a flat key, value, key, value array reads as a map.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Iterator;

public final class ArrayEntryIterator implements Iterator {
    public final byte $kind;
    /**
     * Next array position to read; advances by one in kind 0 and by two otherwise.
     */
    public int index = 0;
    public final ArrayElement[] items;

    public ArrayEntryIterator(ArrayElement[] items, byte kind) {
        this.$kind = kind;
        this.items = items;
    }

    @Override 
    public final boolean hasNext() {
        switch (this.$kind) {
            case 0:
                return this.index != this.items.length;
            default:
                return this.index < this.items.length;
        }
    }

    @Override 
    public final Object next() {
        Object next = null;
        switch (this.$kind) {
            case 0:
                if (this.index < this.items.length) {
                    next = this.items[this.index++];
                } else {
                    XChaCha20KeyParser.throwNoSuchElement();
                }
                return next;
            default:
                ArrayElement[] elements = this.items;
                if (this.index < elements.length) {
                    // Consecutive elements form a key/value pair
                    next = new AbstractMap.SimpleImmutableEntry<>(elements[this.index], elements[this.index + 1]);
                    this.index += 2;
                } else {
                    XChaCha20KeyParser.throwNoSuchElement();
                }
                return next;
        }
    }

    @Override 
    public final void remove() {
        switch (this.$kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }
}
