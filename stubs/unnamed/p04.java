// Stand-in: a merged static holder under an obfuscated name: a hash step (a), closing nested node groups (t) and viewModelFactory (d).
package unnamed;

public final class p04 {
    private p04() {
    }

    /** (hash + Long.hashCode(value)) * multiplier: one step of a generated hashCode. */
    public static int a(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** Closes three nested groups (true: a node's group). */
    public static void t(Composer composer, boolean first, boolean second, boolean third) {
        composer.end(first);
        composer.end(second);
        composer.end(third);
    }

    public static fv2 d(Object reflection, Class<?> modelClass, ViewModelInitializer builder, kotlin.jvm.functions.Function1 initializer) {
        return builder.add(modelClass, initializer);
    }
}
