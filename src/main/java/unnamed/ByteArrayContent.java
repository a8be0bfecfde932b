/*
 * Wraps a byte array as an outgoing message, keeping the given array reference as is.
 */
package unnamed;

public final class ByteArrayContent implements OutgoingMessage {

    public final byte[] bytes;

    public ByteArrayContent(byte[] bytes) {
        super();
        this.bytes = bytes;
    }
}
