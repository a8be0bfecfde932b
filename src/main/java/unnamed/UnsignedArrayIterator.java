/*
 * Iterates over the bytes of one of three sources, choosing its behaviour by a kind tag set in the
 * constructor: 0 for an IndexedByteList, 1 for a ByteSlice and 2 for a ByteArrayView. The size is
 * captured once at construction, so hasNext never sees later changes to the source. next returns
 * bytes boxed, and remove always throws.
 */
package unnamed;

import java.util.Iterator;

public final class UnsignedArrayIterator implements Iterator {
    public final byte kind;
    public int position;
    public final int size;
    public final Iterable source;

    public UnsignedArrayIterator(IndexedByteList list) {
        this.kind = 0;
        this.source = list;
        this.position = 0;
        this.size = list.size();
    }

    public UnsignedArrayIterator(ByteArrayView array) {
        this.kind = 2;
        this.source = array;
        this.position = 0;
        // Array views take their size from the length of the raw backing array.
        this.size = array.bytes.length;
    }

    public UnsignedArrayIterator(ByteSlice slice) {
        this.kind = 1;
        this.source = slice;
        this.position = 0;
        this.size = slice.size();
    }

    public final byte nextByte() {
        try {
            // The post-increment advances position before the array access. An out-of-range index
            // is turned into an iteration failure through IterationErrors.
            return ((ByteArrayView) this.source).bytes[this.position++];
        }
        catch (ArrayIndexOutOfBoundsException error) {
            IterationErrors.failWithMessage(error.getMessage());
            return 0;
        }
    }

    @Override
    public final boolean hasNext() {
        // All three kinds use the same comparison against the captured size.
        switch(this.kind) {
            case 0: {
                return this.position < this.size;
            }
            case 1: {
                return this.position < this.size;
            }
            default: {
                return this.position < this.size;
            }
        }
    }

    @Override
    public final Object next() {
        byte kind = this.kind;
        Byte value = null;
        Iterable iterable = this.source;
        int size = this.size;
        switch(kind) {
            case 0: {
                int position = this.position;
                if(position < size) {
                    this.position = position + 1;
                    value = ((IndexedByteList) iterable).byteAt(position);
                } else {
                    // Past the end, failExhausted is called, and if it returns normally, next
                    // returns null.
                    IterationErrors.failExhausted();
                }
                return value;
            }
            case 1: {
                int position = this.position;
                if(position < size) {
                    this.position = position + 1;
                    value = ((ByteSlice) iterable).byteAt(position);
                } else {
                    IterationErrors.failExhausted();
                }
                return value;
            }
            default: {
                // Kind 2 reads the array directly through nextByte and relies on the array's own
                // bounds check rather than on size.
                return this.nextByte();
            }
        }
    }

    @Override
    public final void remove() {
        switch(this.kind) {
            case 0: {
                throw new UnsupportedOperationException();
            }
            case 1: {
                throw new UnsupportedOperationException();
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }
}
