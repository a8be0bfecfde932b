// Stand-in: the UI runtime's rememberSaveable under a merged obfuscated holder (N): the value init made is kept while the keys stay the same; the stand-in has no saved-instance-state registry, so it is not restored after process death.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class x11 {
    private x11() {
    }

    public static Object N(Object[] keys, Function0 init, Composer composer, int changed) {
        boolean invalid = false;
        for (Object key : keys) {
            invalid |= composer.g(key);
        }
        Object value = composer.M();
        if (invalid || value == hr0.a) {
            value = init.invoke();
            composer.k0(value);
        }
        return value;
    }
}
