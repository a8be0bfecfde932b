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
}
