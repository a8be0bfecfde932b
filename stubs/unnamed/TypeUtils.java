// Stand-in: kotlin-reflect's descriptor walk as the subtype check uses it: the class that encloses a class.
package unnamed;

public final class TypeUtils {
    private TypeUtils() {
    }

    /** The class declaring this one, or null at the top level. */
    public static KotlinType getSupertype(KotlinType type) {
        DeclarationContainer container = type.getContainingDeclaration();
        return container instanceof KotlinType ? (KotlinType) container : null;
    }
}
