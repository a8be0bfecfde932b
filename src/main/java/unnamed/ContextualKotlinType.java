/*
 * Represents a captured type whose CapturedHead carries the projection. Its copy methods rebuild
 * it with changed nullability, annotations or a refined projection, and keep nullability,
 * attributes and outer type unless they replace them. The mask constructor applies defaults: bit 8
 * empties the annotations, bit 16 clears markedNullable, and definitelyNotNull always ends up
 * false. The type has no arguments, and its discriminator is an error scope from ErrorTypes.
 */
package unnamed;

import java.util.List;

public final class ContextualKotlinType extends MemberScope2 implements CapturedMarker {

    public final int nullability;
    public final CapturedHead attributes;
    public final TypeUniverse annotations;
    public final boolean markedNullable;
    public final MemberScope outerType;
    public final boolean definitelyNotNull;

    public ContextualKotlinType(int nullability, CapturedHead attributes, MemberScope outerType, TypeUniverse annotations, boolean markedNullable, boolean definitelyNotNull) {
        // A nullability of 0 is rejected with a NullPointerException (throw null), and a null
        // attributes or annotations argument fails in the same way.
        if (nullability == 0) throw null;
        attributes.getClass();
        annotations.getClass();

        this.nullability = nullability;
        this.attributes = attributes;
        this.outerType = outerType;
        this.annotations = annotations;
        this.markedNullable = markedNullable;
        this.definitelyNotNull = definitelyNotNull;
    }

    public ContextualKotlinType(int nullability, CapturedHead attributes, MemberScope outerType, TypeUniverse annotations, boolean markedNullable, int mask) {
        // For example, mask 32 sets neither bit 8 nor bit 16, so annotations and markedNullable
        // pass through and only definitelyNotNull is dropped.
        this(
                nullability,
                attributes,
                outerType,
                (mask & 8) != 0 ? TypeUniverse.EMPTY : annotations,
                (mask & 16) != 0 ? false : markedNullable,
                false
        );
    }

    @Override
    public final LookupScope toDiscriminator() {
        return ErrorTypes.createErrorType(1, true);
    }

    @Override
    public final List getArguments() {
        return EmptyItems.INSTANCE;
    }

    @Override
    public final TypeUniverse getAnnotations() {
        return this.annotations;
    }

    @Override
    public final TypeHead getAttributes() {
        return this.attributes;
    }

    @Override
    public final boolean isMarkedNullable() {
        return this.markedNullable;
    }

    @Override
    public final MemberScope withNullability(boolean nullable) {
        // Mask 32 keeps the given flag and the annotations but resets definitelyNotNull to false.
        // withMarkedNullable behaves the same way.
        return new ContextualKotlinType(this.nullability, this.attributes, this.outerType, this.annotations, nullable, 32);
    }

    @Override
    public final MemberScope withKotlinTypeOverride(ScopeContext replacement) {
        return copyWithSubstitution(replacement);
    }

    @Override
    public final MemberScope withAnnotations(TypeUniverse annotations) {
        return replaceAnnotations(annotations);
    }

    @Override
    public final MemberScope2 withMarkedNullable(boolean markedNullable) {
        return new ContextualKotlinType(this.nullability, this.attributes, this.outerType, this.annotations, markedNullable, 32);
    }

    @Override
    public final MemberScope2 replaceAnnotations(TypeUniverse annotations) {
        annotations.getClass();

        boolean markedNullable = this.markedNullable;
        boolean definitelyNotNull = this.definitelyNotNull;
        // Unlike the nullability copies, this copy keeps definitelyNotNull.
        return new ContextualKotlinType(this.nullability, this.attributes, this.outerType, annotations, markedNullable, definitelyNotNull);
    }

    @Override
    public final ContextualKotlinType copyWithSubstitution(ScopeContext substitution) {
        CapturedHead oldAttributes = this.attributes;
        // The projection is refined first. Supertypes are deferred through a DeferredCall only
        // when the old head has them, and otherwise stay null.
        ProjectedType projection = oldAttributes.projection.refine(substitution);

        DeferredCall bqValue = (oldAttributes.supertypes != null) ?
                new DeferredCall(oldAttributes, substitution, (byte) 12)
                : null;

        CapturedHead next = oldAttributes.original;
        // The new head's original is the old head's original, or the old head itself when it has
        // none.
        CapturedHead resolved = (next == null) ? oldAttributes : next;

        TypeParameterRef scope = oldAttributes.parameter;

        CapturedHead newAttributes = new CapturedHead(projection, bqValue, resolved, scope);
        MemberScope qc = this.outerType;
        MemberScope outer = (qc != null) ? qc : null;

        // Mask 32 means the refined copy always has definitelyNotNull reset to false.
        return new ContextualKotlinType(this.nullability, newAttributes, outer, this.annotations, this.markedNullable, 32);
    }
}
