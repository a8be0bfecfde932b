package unnamed;

import java.util.Arrays;
import java.util.List;

/** Stand-in for a merged static holder of library functions; the name is R8's, not what it holds. */
public final class Curve25519Field {
    private Curve25519Field() {
    }

    /** A read-only list of the items (kotlin's listOf). */
    public static List listOf(Object... items) {
        return items.length > 0 ? Arrays.asList(items) : EmptyList.INSTANCE;
    }

    /** Modifier.clickable(enabled, onClickLabel, role, onClick), $default form (UI stand-in, see ClickElements). */
    public static Modifier2 clickableModifier(Modifier modifier, boolean enabled, String onClickLabel, Object role, Object onClick, int defaults) {
        return ClickElements.clickable(modifier, enabled, onClickLabel, role, onClick, defaults);
    }

    /** kotlin-reflect's checkArguments: a caller takes exactly as many arguments as its arity. */
    public static void checkArguments(ServiceMethod caller, Object[] args) {
        if (caller.arity() != args.length) {
            throw new IllegalArgumentException("Callable expects " + caller.arity() + " arguments, but " + args.length + " were provided.");
        }
    }

    /** kotlin's throwIndexOverflow: an index counted past Int.MAX_VALUE. */
    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /** kotlin's listOf(element): a one-element read-only list. */
    public static <T> java.util.List<T> singletonList(T element) {
        return java.util.Collections.singletonList(element);
    }
}
