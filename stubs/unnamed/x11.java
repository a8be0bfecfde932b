// Stand-in for a merged obfuscated holder: kotlin's annotationClass (w) and KClass.java (z), and the UI runtime's rememberSaveable (N): the value init made is kept while the keys stay the same; the stand-in has no saved-instance-state registry, so it is not restored after process death.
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

    /** annotationClass: the KClass of an annotation. */
    public static kotlin.reflect.KClass w(Object annotation) {
        return kotlin.jvm.JvmClassMappingKt.getAnnotationClass((java.lang.annotation.Annotation) annotation);
    }

    /** KClass.java: its Java class. */
    public static Class z(kotlin.reflect.KClass kClass) {
        return kotlin.jvm.JvmClassMappingKt.getJavaClass(kClass);
    }
}
