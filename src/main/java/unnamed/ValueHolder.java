package unnamed;

/**
 * current starts as original. Only current can be replaced later.
 */
public final class ValueHolder {
    public final TextPayload original;
    public TextPayload current;

    public ValueHolder(TextPayload original) {
        this.original = original;
        this.current = original;
    }

    /** The R8-merged form ProviderThunk kind 16 builds from two defaults and a kind; it holds no payload. */
    public Object first;
    public Object second;
    public byte kind;

    public ValueHolder(Object first, Object second, byte kind) {
        this((TextPayload) null);
        this.first = first;
        this.second = second;
        this.kind = kind;
    }
}
