package unnamed;

/** Stand-in for a generated message's parser; kind names the message type. */
public final class MessageParser {
    public final byte kind;

    public MessageParser(byte kind) {
        this.kind = kind;
    }
}
