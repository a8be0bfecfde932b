// Reader of ASN.1 encodings from a byte array: read(tag) takes the contents of one element with that tag, readObject decodes one element; offset is the position after the last element read.
package unnamed;

import java.io.IOException;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;

public final class DerReader {
    public final byte[] data;
    public final int limit;
    public int offset;

    public DerReader(byte[] data) {
        this(data, 0, data.length);
    }

    DerReader(byte[] data, int offset, int limit) {
        this.data = data;
        this.offset = offset;
        this.limit = limit;
    }

    /** The contents of the next element when it has this tag and a definite length inside the data; else null, and offset stays. */
    public final byte[] read(int tag) {
        if (offset >= limit || (data[offset] & 0xFF) != tag) {
            return null;
        }
        try {
            int[] header = readHeader(offset + 1);
            if (header[1] < 0) {
                return null;
            }
            int start = header[0];
            offset = start + header[1];
            return Arrays.copyOfRange(data, start, start + header[1]);
        } catch (IOException e) {
            return null;
        }
    }

    /** {contents start, length}; length -1 for the indefinite form. */
    private int[] readHeader(int at) throws IOException {
        if (at >= limit) {
            throw new IOException("EOF found when length expected");
        }
        int first = data[at++] & 0xFF;
        if (first < 0x80) {
            return check(at, first);
        }
        if (first == 0x80) {
            return new int[]{at, -1};
        }
        int size = first & 0x7F;
        if (size > 4) {
            throw new IOException("DER length more than 4 bytes: " + size);
        }
        if (at + size > limit) {
            throw new IOException("EOF found reading length");
        }
        int length = 0;
        for (int i = 0; i < size; i++) {
            length = (length << 8) | (data[at++] & 0xFF);
        }
        if (length < 0) {
            throw new IOException("corrupted stream - negative length found");
        }
        return check(at, length);
    }

    private int[] check(int at, int length) throws IOException {
        if (length > limit - at) {
            throw new IOException("corrupted stream - out of bounds length found: " + length + " >= " + (limit - at));
        }
        return new int[]{at, length};
    }

    /** Decodes the next element: BOOLEAN, INTEGER, BIT STRING, OCTET STRING, NULL or SEQUENCE, in definite or (constructed) indefinite form. */
    public final EncodedPrimitive readObject() throws IOException {
        if (offset >= limit) {
            throw new IOException("EOF found when tag expected");
        }
        int tag = data[offset] & 0xFF;
        int[] header = readHeader(offset + 1);
        if (header[1] < 0) {
            if ((tag & 0x20) == 0) {
                throw new IOException("indefinite-length primitive encoding encountered");
            }
            DerReader inner = new DerReader(data, header[0], limit);
            ArrayList<EncodedPrimitive> parts = new ArrayList<>();
            while (true) {
                if (inner.offset + 1 >= limit) {
                    throw new IOException("EOF found before end-of-contents");
                }
                if (data[inner.offset] == 0 && data[inner.offset + 1] == 0) {
                    offset = inner.offset + 2;
                    break;
                }
                parts.add(inner.readObject());
            }
            return constructed(tag, parts, true);
        }
        int start = header[0];
        int end = start + header[1];
        offset = end;
        byte[] contents = Arrays.copyOfRange(data, start, end);
        // This stub decodes only BOOLEAN, INTEGER, BIT STRING, OCTET STRING and NULL as
        // primitives. Any other primitive tag, such as OBJECT IDENTIFIER, UTF8String or a
        // context-specific tag, throws "unknown tag", whereas a general ASN.1 stream reader
        // returns an object for each of them.
        switch (tag) {
            case 0x01:
                return BooleanValue.fromBytes(contents);
            case 0x02:
                if (contents.length == 0) {
                    throw new IOException("malformed integer");
                }
                return new DerInteger(new BigInteger(contents));
            case 0x03:
                if (contents.length == 0) {
                    throw new IOException("malformed bit string");
                }
                return new ConstructedBitString(contents[0], Arrays.copyOfRange(contents, 1, contents.length));
            case 0x04:
                return new OctetValue(contents);
            case 0x05:
                if (contents.length != 0) {
                    throw new IOException("malformed NULL encoding encountered");
                }
                return EmptyPrimitive.INSTANCE;
            default:
                if ((tag & 0x20) == 0) {
                    throw new IOException("unknown tag " + tag + " encountered");
                }
                DerReader inner = new DerReader(data, start, end);
                ArrayList<EncodedPrimitive> parts = new ArrayList<>();
                while (inner.offset < end) {
                    parts.add(inner.readObject());
                }
                return constructed(tag, parts, false);
        }
    }

    private static EncodedPrimitive constructed(int tag, ArrayList<EncodedPrimitive> parts, boolean indefinite) throws IOException {
        // Only SEQUENCE and constructed OCTET STRING or BIT STRING are rebuilt here. A SET (0x31)
        // or a constructed tagged element throws "unknown tag", where a general ASN.1 reader
        // returns a set or a tagged object.
        switch (tag) {
            case 0x30: {
                ValueVector vector = new ValueVector();
                for (EncodedPrimitive part : parts) {
                    vector.add(part);
                }
                return new SequenceValue(vector, false);
            }
            case 0x24: {
                EncodedBytes[] strings = new EncodedBytes[parts.size()];
                for (int i = 0; i < strings.length; i++) {
                    if (!(parts.get(i) instanceof EncodedBytes)) {
                        throw new IOException("unknown object encountered in constructed OCTET STRING");
                    }
                    strings[i] = (EncodedBytes) parts.get(i);
                }
                return new BerOctetString(BerOctetString.concatBytes(strings), indefinite ? strings : null);
            }
            case 0x23: {
                BitStringBase[] strings = new BitStringBase[parts.size()];
                for (int i = 0; i < strings.length; i++) {
                    if (!(parts.get(i) instanceof BitStringBase)) {
                        throw new IOException("unknown object encountered in constructed BIT STRING");
                    }
                    strings[i] = (BitStringBase) parts.get(i);
                }
                return new ConstructedBitString(strings);
            }
            default:
                throw new IOException("unknown tag " + tag + " encountered");
        }
    }

    /** Kind 10 of this merged class: okio's queue of scheduled timeouts (PoolEntry.pool), kept in wake-up order by its scheduler. */
    public Object[] entries;
    public int size;

    public DerReader(byte kind) {
        this(new byte[0], 0, 0);
    }

    /** Puts entry at index, moving the later ones back. */
    public final void insert(int index, Object entry) {
        if (size == entries.length) {
            entries = Arrays.copyOf(entries, size * 2);
        }
        System.arraycopy(entries, index, entries, index + 1, size - index);
        entries[index] = entry;
        size++;
    }

    /** Takes entry out of the queue; false when it was not in it. */
    public final boolean remove(Object entry) {
        for (int i = 0; i < size; i++) {
            if (entries[i] == entry) {
                System.arraycopy(entries, i + 1, entries, i, size - i - 1);
                entries[--size] = null;
                return true;
            }
        }
        return false;
    }
}
