/*
 * Encodes an octet string in BER's constructed, indefinite-length form. The content comes either
 * from given child elements or from the object's own bytes, which are cut into primitive chunks of
 * at most 1000 bytes. encodeBody writes the result and encodedLength predicts its size, so the two
 * must change together.
 */
package unnamed;

import java.io.IOException;

public final class BerOctetString extends EncodedBytes {
    /**
     * Fixed at 1000 by the constructor, and both encodeBody and encodedLength rely on it.
     */
    public final short chunkSize;
    /**
     * When non-null, these are written in place of chunking the raw bytes.
     */
    public final EncodedBytes[] children;

    static {
        new BerOctetString(EncodedBytes.EMPTY, null);
    }

    public BerOctetString(byte[] bytes, EncodedBytes[] elements) {
        super(bytes);
        this.children = elements;
        this.chunkSize = 1000;
    }

    /**
     * No elements give the shared EMPTY array, one element gives that element's own array without
     * copying, and more are copied into a new array, so lengths 3 and 5 give 8 bytes.
     */
    public static byte[] concatBytes(EncodedBytes[] elements) {
        int totalLength = 0;
        switch (elements.length) {
            case 0:
                return EncodedBytes.EMPTY;
            case 1:
                return elements[0].bytes;
        }

        for (EncodedBytes element : elements) {
            totalLength += element.bytes.length;
        }

        byte[] concatenated = new byte[totalLength];
        int pos = 0;
        for (EncodedBytes element : elements) {
            byte[] bytes = element.bytes;
            System.arraycopy(bytes, 0, concatenated, pos, bytes.length);
            pos += bytes.length;
        }
        return concatenated;
    }

    @Override
    public final void encodeBody(WalletConnectDelegate out, boolean flag) throws IOException {
        // Tag 36 is 0x24, a constructed OCTET STRING; the flag decides whether the tag is written.
        out.writeOptionalTag(36, flag);
        // 0x80 is the indefinite-length marker, closed by the two zero bytes at the end.
        out.writeRawByte(128);

        if (children != null) {
            out.writeMessageList(children);
        } else {
            // Example: 2500 bytes are written as chunks of 1000, 1000 and 500, each with tag 4
            // (primitive OCTET STRING) and its own length; zero bytes write no chunks.
            for (int i = 0; i < bytes.length; ) {
                int chunkLength = Math.min(bytes.length - i, chunkSize);
                out.writeOptionalTag(4, true);
                out.writeVarint(chunkLength);
                out.writeBytes(bytes, i, chunkLength);

                i += chunkLength;
            }
        }

        // The two zero bytes form the end-of-contents marker that the indefinite length requires.
        out.writeRawByte(0);
        out.writeRawByte(0);
    }

    @Override
    public final boolean isConstructed() {
        return true;
    }

    @Override
    public final int encodedLength(boolean includeTag) {
        // Three bytes cover the 0x80 length byte and the two end-of-contents bytes, and one more
        // is added when the tag is included.
        int headerSize = 3;
        if (includeTag) headerSize++;

        if (this.children != null) {
            int sum = 0;
            for (EncodedBytes child : children) {
                // Each child is counted with its tag, matching how writeMessageList writes it.
                sum += child.encodedLength(true);
            }
            return headerSize + sum;
        } else {
            // For 2500 bytes there are 2 full chunks and a remainder of 500, so the total is the
            // header plus two full-chunk sizes plus one 500-byte chunk size.
            int chunkCount = bytes.length / chunkSize;

            int bodyLength =
                    chunkCount * WalletConnectDelegate.sizeWithFlag(chunkSize, true)
                        + headerSize;

            int remainder = bytes.length - chunkCount * chunkSize;
            // An exact multiple of 1000 adds no partial chunk.
            if (remainder > 0) {
                bodyLength += WalletConnectDelegate.sizeWithFlag(remainder, true);
            }
            return bodyLength;
        }
    }
}
