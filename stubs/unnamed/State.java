package unnamed;

/** Stand-in for Compose's State: a value whose read during composition is recorded. */
public interface State {
    Object getValue();
}
