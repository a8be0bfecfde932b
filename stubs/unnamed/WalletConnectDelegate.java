// ASN.1 output stream: writes primitives in their own (BER or DER) form with optional tags, raw bytes and definite lengths.
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public class WalletConnectDelegate extends AsnOutput {
    public final byte kind;

    public WalletConnectDelegate(OutputStream stream, byte kind) {
        super(stream);
        this.kind = kind;
    }

    /** Size of a primitive encoding with contentLength content bytes. */
    public static int sizeWithFlag(int contentLength, boolean withTag) {
        return (withTag ? 1 : 0) + LengthEncoding.lengthSize(contentLength) + contentLength;
    }

    public final void writeOptionalTag(int tag, boolean withTag) throws IOException {
        if (withTag) {
            stream.write(tag);
        }
    }

    public final void writeVarint(int length) throws IOException {
        writeLength(length);
    }

    public final void writeRawByte(int b) throws IOException {
        stream.write(b);
    }

    public final void writeBytes(byte[] bytes, int offset, int length) throws IOException {
        stream.write(bytes, offset, length);
    }

    public void writeMessage(Asn1Primitive primitive) throws IOException {
        primitive.encode(this, true);
    }

    public final void writeMessageList(Asn1Primitive[] primitives) throws IOException {
        for (Asn1Primitive primitive : primitives) {
            primitive.encode(this, true);
        }
    }
}
