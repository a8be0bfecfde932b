// Stand-in: kotlin-reflect's TypeSubstitutor over a map from type-parameter constructor to argument (TypeProjectionBase).
package unnamed;

import java.util.Map;

public final class TypeSubstitutor {
    private final Map substitution;

    private TypeSubstitutor(Map substitution) {
        this.substitution = substitution;
    }

    public static TypeSubstitutor create(Map substitution) {
        return new TypeSubstitutor(substitution);
    }

    /** The type with a type parameter replaced by its argument; other types stay as they are. */
    public TypeConstructorSubject substitute(int variance, TypeConstructorSubject type) {
        Object replacement = this.substitution.get(type.getDeclarationDescriptor());
        if (!(replacement instanceof TypeProjectionBase)) {
            return type;
        }
        TypeConstructorSubject argument = ((TypeProjectionBase) replacement).getType();
        return type.isMarkedNullable() ? argument.makeNullableAsSpecified(true) : argument;
    }
}
