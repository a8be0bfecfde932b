package unnamed;

/** Stand-in for the builder of IntPairMessage: the fields that are set, and the unknown fields. */
public final class IntPairBuilder extends MessageBuilder {
    public final byte kind;
    public int bitField0;
    public int first;
    public int second;
    public UnknownFieldSet unknownFields = UnknownFieldSet.EMPTY;

    public IntPairBuilder(byte kind) {
        this.kind = kind;
    }

    /** Takes the fields that other has, and adds its unknown fields to these. */
    public IntPairBuilder mergeFrom(IntPairMessage other) {
        if ((other.bitField0 & 1) == 1) {
            this.bitField0 |= 1;
            this.first = other.first;
        }
        if ((other.bitField0 & 2) == 2) {
            this.bitField0 |= 2;
            this.second = other.second;
        }
        if (other.unknownFields.size() > 0) {
            byte[] joined = new byte[this.unknownFields.size() + other.unknownFields.size()];
            System.arraycopy(this.unknownFields.bytes, 0, joined, 0, this.unknownFields.size());
            System.arraycopy(other.unknownFields.bytes, 0, joined, this.unknownFields.size(), other.unknownFields.size());
            this.unknownFields = new UnknownFieldSet(joined);
        }
        return this;
    }
}
