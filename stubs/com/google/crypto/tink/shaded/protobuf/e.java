// Stand-in for the protobuf runtime shaded into Tink: CodedOutputStream (R8 name e), the wire writer. a is the
// schema-facing writer that wraps it (ApiClient kind 10); p writes a tag, q an unsigned varint, l raw bytes.
package com.google.crypto.tink.shaded.protobuf;

import java.io.ByteArrayOutputStream;

public class e {
    public unnamed.ApiClient a;
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    /** writeTag: the field number and wire type as one varint. */
    public final void p(int fieldNumber, int wireType) {
        q((fieldNumber << 3) | wireType);
    }

    /** writeUInt32NoTag: seven bits a byte, low bits first, the high bit marking that more follow. */
    public final void q(int value) {
        while ((value & ~0x7F) != 0) {
            out.write((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        out.write(value);
    }

    /** write: length bytes of data from offset, as they are. */
    public final void l(byte[] data, int offset, int length) {
        out.write(data, offset, length);
    }

    /** The bytes written so far. */
    public final byte[] toByteArray() {
        return out.toByteArray();
    }
}
