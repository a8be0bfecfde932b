package unnamed;

/** Stand-in for Compose's MutableState: a write recomposes the compositions that read it. */
public interface MutableState extends State {
    void setValue(Object value);
}
