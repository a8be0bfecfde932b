package unnamed;

/** Stand-in: a function from float to float. */
public interface FloatTransform {
    float passThroughFloat(float value);
}
