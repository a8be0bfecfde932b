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

    // ---- as a draw context's transform (DrawTransform) ----

    /** The canvas the transform applies to (none in the stand-in, which renders nothing). */
    public ResultEvent transformCanvas;

    /** translate(left, top). */
    public void translate(float left, float top) {
        if (this.transformCanvas != null && this.transformCanvas.nativeCanvas != null) {
            this.transformCanvas.nativeCanvas.translate(left, top);
        }
    }

    /** scale(scaleX, scaleY, pivot): pivot packs x (high 32 bits) and y (low) as floats. */
    public void scaleAround(float scaleX, float scaleY, long pivot) {
        if (this.transformCanvas != null && this.transformCanvas.nativeCanvas != null) {
            this.transformCanvas.nativeCanvas.scale(scaleX, scaleY, Float.intBitsToFloat((int) (pivot >> 32)), Float.intBitsToFloat((int) pivot));
        }
    }
}
