package unnamed;

/** Stand-in helper for what the compiler emits for a when with no matching branch inside composition: an empty group of the branch key, then the exception to throw. */
public final class Branches {
    private Branches() {
    }

    public static RuntimeException invalid(int key, Composer composer) {
        composer.startReplaceGroup(key);
        composer.end(false);
        return new kotlin.NoWhenBranchMatchedException();
    }
}
