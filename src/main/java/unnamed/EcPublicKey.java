/*
 * Splits a public key encoding into equal x and y coordinate halves, and rejects any encoding
 * whose length is not twice the curve's coordinate length.
 */
package unnamed;

public final class EcPublicKey extends AbstractValue {
    public final byte[] xCoordinate;
    public final byte[] yCoordinate;

    public EcPublicKey(CurveParameters parameters, byte[] bArr) {
        super(parameters, false);
        int coordinateLength = parameters.curve.getCoordinateLength();
        int length = bArr.length;
        // For a 32-byte coordinate length the encoding must be 64 bytes: x takes bytes 0 to 31 and
        // y takes bytes 32 to 63.
        int i = coordinateLength << 1;
        if (length != i) {
            // Errors.fail always throws
            Errors.fail("public key encoding does not match parameters");
            throw null;
        }
        this.xCoordinate = ArrayUtils.copyOfRange(bArr, 0, coordinateLength);
        this.yCoordinate = ArrayUtils.copyOfRange(bArr, coordinateLength, i);
    }
}
