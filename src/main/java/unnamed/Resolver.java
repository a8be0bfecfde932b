package unnamed;

/**
 * Single abstract method, so a lambda can implement it.
 */
public interface Resolver {
    VectorizedSpec resolve(ValueConverter converter);
}
