// Stand-in: kotlin-reflect's SimpleType; the tree only passes it through.
package unnamed;

public interface SimpleType extends KotlinType {
    /** Whether the type is the class kotlin.Nothing. */
    static boolean isNothing(KotlinType type) {
        return isClassNamed(type, "Nothing");
    }

    /** Whether the type's classifier is kotlin.Any. */
    static boolean isAnyType(AbstractKotlinType type) {
        return isClassNamed(type.getDeclarationDescriptor().getDeclarationDescriptor(), "Any");
    }

    static boolean isTypeWithName(AbstractKotlinType type, JavaClassMapping name) {
        return isClassNamed(type.getDeclarationDescriptor().getDeclarationDescriptor(), name.asString());
    }

    static boolean isClassNamed(Object classifier, String name) {
        if (!(classifier instanceof KotlinType)) {
            return false;
        }
        JavaClassMapping className = ((KotlinType) classifier).getName();
        return className != null && name.equals(className.asString());
    }
}
