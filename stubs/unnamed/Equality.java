package unnamed;

import java.util.Objects;

/** Stand-in for kotlin's Intrinsics equality and comparison, under the merged holder's names. */
public final class Equality {
    private Equality() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean equalTo(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean same(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /** Intrinsics.areEqual under its merged name. */
    public static boolean w(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static int compare(int a, int b) {
        return Integer.compare(a, b);
    }

    public static int compare(long a, long b) {
        return Long.compare(a, b);
    }

    /** Modifier.background(color, shape) under this holder's name (UI stand-in). */
    public static Modifier2 background(Modifier modifier, long color, Object shape) {
        return BackgroundElement.background(modifier, color, shape);
    }

    /** rememberLauncherForActivityResult(contract, onResult) under this holder's name (ComposeHelpers.rememberLauncher). */
    public static ResultLauncher d0(Object contract, Callback1 onResult, Composer composer) {
        return (ResultLauncher) ComposeHelpers.rememberLauncher(contract, onResult, composer);
    }
}
