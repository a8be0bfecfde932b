package unnamed;

/** A menu option: its key and the label's string resource (value). */
public final class OptionPair {
    public final Object key;
    public final Object value;

    public OptionPair(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
}
