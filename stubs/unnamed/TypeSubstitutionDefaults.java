// Stand-in: the holder of kotlin-reflect's TypeConstructorSubstitution companion.
package unnamed;

public final class TypeSubstitutionDefaults {
    public static final TypeSubstitutions DEFAULT = new TypeSubstitutions();

    private TypeSubstitutionDefaults() {
    }
}
