package unnamed;

/** Stand-in: a function from double to double. */
public interface DoubleMapping {
    double transform(double value);
}
