/*
 * Turns the message's fields into one sequence value: an integer from suffix, five octet strings,
 * then an optional bit string.
 */
package unnamed;

public final class BytesMessage extends Asn1Object {
    public byte[] extension;
    public byte[] left;
    public BitStringValue message;
    public byte[] middle;
    public byte[] prefix;
    public byte[] right;
    public int suffix;

    @Override
    public final PrimitiveValue toPrimitive() {
        // Elements go in the order suffix, extension, left, right, middle, prefix, message, which
        // differs from the field order; a null message gives six elements.
        ValueVector vector = new ValueVector();
        vector.add(IntegerValue.valueOf(this.suffix));
        vector.add(new OctetValue(this.extension));
        vector.add(new OctetValue(this.left));
        vector.add(new OctetValue(this.right));
        vector.add(new OctetValue(this.middle));
        vector.add(new OctetValue(this.prefix));
        BitStringValue current = this.message;
        if (current != null) {
            vector.add(new BitStringValue(CommonUtils.copyBytes(current.bytes)));
        }
        SequenceValue sequence = new SequenceValue(vector, false);
        sequence.cachedLength = -1;
        return sequence;
    }
}
