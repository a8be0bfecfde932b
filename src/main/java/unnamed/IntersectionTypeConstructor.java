/*
 * Represents an intersection of types as an ordered, duplicate-free set that also serves as its
 * supertype list. Equality and hashing depend only on that set, with the hash taken once at
 * construction. Rendering sorts the members before joining them, and the built-ins and member
 * scope are derived from the set's members.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class IntersectionTypeConstructor
implements TypeConstructorKey,
TypeMarker {
    public TypeConstructorSubject declaringCache;
    public final LinkedHashSet types;
    public final int cachedHash;

    public IntersectionTypeConstructor(AbstractCollection collection) {
        collection.isEmpty();
        // Copying into a LinkedHashSet drops duplicates and keeps first-seen order; the set must
        // not change afterwards, because cachedHash is computed from it only here.
        this.types = new LinkedHashSet<>(collection);
        this.cachedHash = this.types.hashCode();
    }

    @Override
    public final List getParameters() {
        return EmptyLists.EMPTY;
    }

    @Override
    public final Collection getSupertypes() {
        return this.types;
    }

    @Override
    public final DescriptorRef getDescriptor() {
        return null;
    }

    @Override
    public final BuiltinTypes getBuiltIns() {
        // Uses the built-ins of the first member's constructor, so an empty set throws
        // NoSuchElementException; the getClass call throws if they are null.
        BuiltinTypes builtIns = ((TypeConstructorSubject)this.types.iterator().next()).getConstructor().getBuiltIns();
        builtIns.getClass();
        return builtIns;
    }

    public final String renderTypes(Function1 action) {
        TypeSortKey sortKey = new TypeSortKey(action, (byte) 2);
        // Members are sorted by a key derived from action and joined between braces with " & ",
        // giving for example {A & B}.
        return CollectionUtils.joinToString(CollectionUtils.sortedBy(this.types, sortKey), " & ", "{", "}", new TypeLabeler(action, (byte) 2), 24);
    }

    @Override
    public final String toString() {
        return this.renderTypes(RenderOptions.TO_STRING);
    }

    @Override
    public final boolean isDenotable() {
        return false;
    }

    public final TypeSet createMemberScope() {
        TypeUniverse.companion.getClass();
        TypeUniverse typeUniverse = TypeUniverse.empty;
        WatermarkProvider watermarkProvider = WalletUiUtils.create("member scope for intersection type", this.types);
        ScopeFactory scopeFactory = new ScopeFactory(this, (byte) 15);
        return FieldArithmetic.createSimpleType(typeUniverse, this, EmptyLists.EMPTY, false, watermarkProvider, scopeFactory);
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (!(object instanceof IntersectionTypeConstructor)) {
                return false;
            }
            LinkedHashSet linkedHashSet = ((IntersectionTypeConstructor)object).types;
            // Set equality ignores order, so constructors built from the same types in different
            // orders are equal and, through the cached set hash, hash alike.
            if (!this.types.equals(linkedHashSet)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.cachedHash;
    }
}
