package unnamed;

/** Stand-in: a function from a value to a value. */
public interface ValueMapper {
    Object apply(Object value);
}
