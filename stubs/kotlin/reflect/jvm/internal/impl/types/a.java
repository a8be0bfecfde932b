// Stand-in for kotlin-reflect's TypeSubstitutor under its shrunk name (a): g() is its substitution, h(variance, type) its
// safe substitution of a type; here the substitution is a map from a type to its replacement.
package kotlin.reflect.jvm.internal.impl.types;

import java.util.Map;

public final class a {
    private final Substitution substitution;

    public a(Map<Object, Object> replacements) {
        this.substitution = replacements::get;
    }

    public Substitution g() {
        return substitution;
    }

    /** The type with the substitution applied ([variance] 3 is out-variance); a type without a replacement stays. */
    public Object h(int variance, Object type) {
        Object replaced = substitution.projectionFor(type);
        return replaced != null ? replaced : type;
    }

    public interface Substitution {
        Object projectionFor(Object type);
    }
}
