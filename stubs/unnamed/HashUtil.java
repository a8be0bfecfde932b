/*
 * Every helper does one hashCode step, (acc + hash) * multiplier, whatever its name. A null value
 * hashes to 0.
 */
package unnamed;

import java.util.Objects;

/** Stand-in for merged helpers that compiled data classes use in hashCode: one step is (acc + hash(value)) * multiplier. */
public final class HashUtil {
    private HashUtil() {
    }

    public static int mix(Object value, int acc, int multiplier) {
        return (acc + Objects.hashCode(value)) * multiplier;
    }

    public static int hashStep(Object value, int acc, int multiplier) {
        return mix(value, acc, multiplier);
    }

    public static int hashString(Object value, int acc, int multiplier) {
        return mix(value, acc, multiplier);
    }

    public static int hashList(Object value, int acc, int multiplier) {
        return mix(value, acc, multiplier);
    }

    public static int combine(Object value, int acc, int multiplier) {
        return mix(value, acc, multiplier);
    }

    public static int combineHash(Object value, int acc, int multiplier) {
        return mix(value, acc, multiplier);
    }

    public static int combineObject(Object value, int acc, int multiplier) {
        return mix(value, acc, multiplier);
    }

    public static int mixHash(int value, int acc, int multiplier) {
        return (acc + value) * multiplier;
    }

    public static int hashInt(int value, int acc, int multiplier) {
        return (acc + value) * multiplier;
    }

    public static int combineInt(int value, int acc, int multiplier) {
        return (acc + value) * multiplier;
    }

    public static int hashBoolean(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }

    public static int mixBoolean(int acc, int multiplier, boolean value) {
        return hashBoolean(acc, multiplier, value);
    }

    public static int hashCombine(int acc, int multiplier, boolean value) {
        return hashBoolean(acc, multiplier, value);
    }

    /** Whether an algorithm of the given FIPS level may run here. */
    public static boolean isCompatible(int level) {
        return FipsCompatibility.isCompatible(level);
    }
}
