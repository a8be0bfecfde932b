/*
 * Base for type objects that are equal when their nullability matches and their argument info
 * agrees under a strict type checker. Their hash is built from the declaration descriptor, the
 * supertypes and the nullability. Subclasses supply the descriptor, the nullability and the
 * argument info. By default a type has no supertypes and an empty annotation set, and refine
 * returns the same instance.
 */
package unnamed;

import java.util.List;

public abstract class AbstractKotlinType implements Annotated, TypeMarker {
    public int cachedHashCode;

    public MemberScope getBuiltIns() {
        return ErrorTypes.createErrorType(1, true);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof AbstractKotlinType) {
            AbstractKotlinType abstractKotlinType = (AbstractKotlinType) obj;
            if (isMarkedNullable() == abstractKotlinType.isMarkedNullable() && ErrorScopes.typesEqual(ConnectionSpecs.strictTypeChecker, getArgumentsInfo(), abstractKotlinType.getArgumentsInfo())) {
                return true;
            }
        }
        return false;
    }

    public List getSupertypes() {
        return EmptyList.INSTANCE;
    }

    public TypeUniverse getAnnotationsType() {
        return TypeUniverse.EMPTY;
    }

    @Override
    public final AnnotationList getAnnotations() {
        return AnnotationsFactory.create(getAnnotationsType());
    }

    public abstract TypeConstructor getDeclarationDescriptor();

    @Override
    public final int hashCode() {
        int i;
        // Zero means the hash is not computed yet, so a type whose hash works out to 0 is
        // recomputed on every call.
        int i2 = this.cachedHashCode;
        if (i2 != 0) {
            return i2;
        }
        // Error types fall back to the identity hash instead of the structural formula.
        if (Lists.isErrorType(this)) {
            i = super.hashCode();
        } else {
            // Example: descriptor hash 2 and supertypes hash 3 give (2*31+3)*31 = 2015, and then
            // 2016 if the type is marked nullable.
            i = (getDeclarationDescriptor().hashCode() * 31 + getSupertypes().hashCode()) * 31;
            i += isMarkedNullable() ? 1 : 0;
        }
        this.cachedHashCode = i;
        return i;
    }

    public abstract boolean isMarkedNullable();

    public AbstractKotlinType refine(ScopeContext typeRefiner) {
        return this;
    }

    public abstract SupertypeResult getArgumentsInfo();
}
