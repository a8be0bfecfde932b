// Stand-in for merged kotlin helpers: string concatenation and the ordinal of an R8-unboxed enum value (stored as ordinal + 1).
package unnamed;

public final class InlineUtils {
    private InlineUtils() {
    }

    public static String concat3(String a, String b, String c) {
        return a + b + c;
    }

    public static int ordinalOf(int value) {
        return value - 1;
    }
}
