package unnamed;

/** Stand-in for the base of generated protobuf messages: what each message gives. */
public abstract class GeneratedMessage {
    public abstract boolean isInitialized();

    public abstract int getSerializedSize();

    public abstract MessageBuilder newBuilderForType();

    public abstract MessageBuilder toBuilder();

    public abstract void writeTo(CodedOutput output);
}
