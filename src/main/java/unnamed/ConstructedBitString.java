package unnamed;

import java.io.IOException;

/**
 * Bit string that is written in the constructed, indefinite-length form when it was built from
 * nested parts or holds more than 1000 content bytes.
 */
public final class ConstructedBitString extends BitStringBase {

    // Non-null if and only if the sub-strings were provided as such.
    public final BitStringBase[] nestedParts;

    public ConstructedBitString(int tag, byte[] data) {
        super(tag, data);
        this.nestedParts = null;
    }

    public ConstructedBitString(BitStringBase[] parts) {
        super(concatenate(parts));
        this.nestedParts = parts;
    }

    /**
     * Each part's first content byte is its padding count, and only the last part may have a
     * nonzero count. For example, [0, A, B] and [3, C] join to [3, A, B, C]. Zero parts give
     * EMPTY. A single part gives back its own contents array.
     */
    public static byte[] concatenate(BitStringBase[] parts) {
        int n = parts.length;
        if (n == 0) {
            return EMPTY;
        }
        if (n == 1) {
            return parts[0].contents;
        }

        int totalDataLength = 0;

        for (int i = 0, limit = n - 1; i < limit; ++i) {
            byte[] d = parts[i].contents;
            if (d[0] != 0x00) {
                ErrorLog.reportError("only the last nested bitstring can have padding");
                // An earlier part with padding is reported and yields null, not an array.
                return null;
            }
            totalDataLength += d.length - 1;
        }

        byte[] lastData = parts[n - 1].contents;
        byte padding = lastData[0];
        // The last part adds its full length because its leading byte becomes data[0]. The lengths
        // from the example above give 2 + 2 = 4.
        totalDataLength += lastData.length;
        byte[] data = new byte[totalDataLength];
        data[0] = padding;
        int k = 1;

        for (int i = 0; i < n; ++i) {
            byte[] d = parts[i].contents;
            int length = d.length - 1;
            System.arraycopy(/* src */ d, /* offset */ 1, data, k, length);
            k += length;
        }
        return data;
    }

    @Override
    public final void encode(WalletConnectDelegate writer, boolean withTag) throws IOException {
        if (!isConstructed()) {
            byte[] data = contents;
            int dataLength = data.length;
            // primitive bit string tag
            writer.writeOptionalTag(3, withTag);
            writer.writeVarint(dataLength);
            writer.writeBytes(data, /* offset */ 0, dataLength);
            return;
        }

        // constructed bit string tag, followed by the indefinite-length marker
        writer.writeOptionalTag(35, withTag);
        writer.writeRawByte(128);

        if (nestedParts != null) {
            // Given parts are written as they are, each with its own tag.
            writer.writeMessageList(nestedParts);
        } else if (contents.length >= 2) {
            byte padding = contents[0];

            int remainingLength = contents.length - 1;
            // Always 1, which skips the padding byte.
            int start = contents.length - remainingLength;
            // Every chunk except the last carries 1000 content bytes: a zero padding byte plus 999
            // data bytes. Only the final chunk carries the real padding. For 2500 data bytes this
            // writes two full chunks (1998 bytes) and then a last chunk of length 503.
            while (remainingLength > 999) {
                writer.writeRawByte(3);
                writer.writeVarint(1000);
                writer.writeRawByte(0x00);
                writer.writeBytes(contents, start, 999);
                remainingLength -= 999;
                start = contents.length - remainingLength;
            }
            writer.writeRawByte(3);
            writer.writeVarint(remainingLength + 1);
            writer.writeRawByte(padding);
            writer.writeBytes(contents, start, remainingLength);
        }

        // Two consecutive "end-of-data" bytes.
        writer.writeRawByte(0);
        writer.writeRawByte(0);
    }

    @Override
    public final boolean isConstructed() {
        // Must match the chunking rule in encode and encodedLength. Contents of exactly 1000 bytes
        // stay primitive.
        return nestedParts != null || contents.length > 1000;
    }

    @Override
    public final int encodedLength(boolean withTag) {
        if (!isConstructed()) {
            return WalletConnectDelegate.sizeWithFlag(contents.length, withTag);
        }

        // Optional tag byte, the indefinite-length byte and two end-of-data bytes.
        int count = withTag ? 4 : 3;
        if (nestedParts != null) {
            for (int i = 0; i < nestedParts.length; ++i) {
                count += nestedParts[i].encodedLength(true);
            }
        } else if (contents.length >= 2) {
            // The first byte is the padding count and is not part of the chunked data.
            int dataLength = contents.length - 1;

            // All chunks except the last one carry 999 data bytes plus a zero padding byte.
            int fullBlocks = (dataLength - 1) / 999; // the last chunk isn't a full one
            count += fullBlocks * WalletConnectDelegate.sizeWithFlag(1000, /* withTag */ true);
            int lastBlockSize = contents.length - 999 * fullBlocks;
            count += WalletConnectDelegate.sizeWithFlag(lastBlockSize, true);
        }
        return count;
    }
}
