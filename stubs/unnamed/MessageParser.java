package unnamed;

/** Stand-in for a generated message's parser; kind names the message type. */
public final class MessageParser implements ProtoParser {
    public final byte kind;

    public MessageParser(byte kind) {
        this.kind = kind;
    }

    /** The parser of a message of Tink's shaded runtime, which parses through the message itself. */
    public MessageParser() {
        this((byte) -1);
    }
}
