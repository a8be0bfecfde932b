// Stand-in: kotlin-reflect's KotlinType (a type as the descriptors see it, obfuscated ec3); the tree passes it through.
package unnamed;

import java.util.List;

public interface KotlinType {
    /** As a class: its kind (1 class, 2 interface, 3 enum class, 4 enum entry, 5 annotation, 6 object). */
    int getKind();

    /** As a class: its modality (1 final, 2 sealed, 3 open, 4 abstract). */
    int getModality();

    /** As a class: its context receivers. */
    List getModifierList();

    Visibility getVisibility();

    boolean isInner();

    boolean isData();

    boolean isInline();

    boolean isValue();

    boolean isFun();

    boolean isCompanion();

    JavaClassMapping getName();

    DeclarationContainer getContainingDeclaration();

    List getDeclaredTypeParameters();

    ConstructorDescriptor getUnsubstitutedPrimaryConstructor();

    /** The class's type with its own parameters as arguments. */
    KotlinType getDefaultType();

    ClassTypeConstructor getTypeConstructor();

    /** The type this descriptor stands for, when it is one (a TypeSet); null otherwise. */
    default TypeSet getConstructor() {
        return this instanceof TypeSet ? (TypeSet) this : null;
    }
}
