/*
 * Wraps System.currentTimeMillis as a zero-argument Kotlin function reference. CURRENT_TIME is a
 * shared instance, built with owner System, the method name and its JVM signature, and its invoke
 * returns the current wall-clock milliseconds boxed as a Long.
 */
package unnamed;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Function reference to {@link System#currentTimeMillis()}.
 */
public final class CurrentTimeMillisFunction extends FunctionReferenceImpl implements Function0 {
    public static final CurrentTimeMillisFunction CURRENT_TIME =
            new CurrentTimeMillisFunction(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public CurrentTimeMillisFunction(int i, Class cls, String ethereumMap, String str2, int i2) {
        super(i, cls, ethereumMap, str2, i2);
    }

    @Override
    public final Object invoke() {
        return System.currentTimeMillis();
    }
}
