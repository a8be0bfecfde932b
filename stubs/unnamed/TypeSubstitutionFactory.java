// Stand-in: kotlin-reflect's TypeUtils.makeNullableAsSpecified as the supertype search ends with it.
package unnamed;

public final class TypeSubstitutionFactory {
    private TypeSubstitutionFactory() {
    }

    public static SupertypeResult create(TypeConstructorSubject type, boolean nullable) {
        return type.makeNullableAsSpecified(nullable);
    }
}
