// Stand-in: kotlin-reflect's SimpleType. Its subclasses override its operations under two sets of merged names, so each name of a pair hands on to the other.
package unnamed;

import java.util.List;

public abstract class MemberScope2 extends ScopeElement {
    public abstract LookupScope toDiscriminator();

    public abstract List getArguments();

    public abstract TypeUniverse getAnnotations();

    public abstract TypeHead getAttributes();

    public abstract boolean isMarkedNullable();

    /** replaceAttributes, under the name mapSubject. */
    public MemberScope2 replaceAnnotations(TypeUniverse attributes) {
        return mapSubject(attributes);
    }

    public MemberScope2 mapSubject(TypeUniverse attributes) {
        return replaceAnnotations(attributes);
    }

    /** makeNullableAsSpecified, under the name withFlag. */
    public MemberScope2 withMarkedNullable(boolean nullable) {
        return withFlag(nullable);
    }

    public MemberScope2 withFlag(boolean nullable) {
        return withMarkedNullable(nullable);
    }

    /** refine, under the name copyWithContextView. */
    public MemberScope2 copyWithSubstitution(ScopeContext refiner) {
        return copyWithContextView(refiner);
    }

    public MemberScope2 copyWithContextView(ScopeContext refiner) {
        return copyWithSubstitution(refiner);
    }

    @Override
    public ScopeElement copyWithContext(ScopeContext refiner) {
        return copyWithContextView(refiner);
    }

    @Override
    public ScopeElement mapSubjectView(TypeUniverse attributes) {
        return mapSubject(attributes);
    }

    public MemberScope withKotlinTypeOverride(ScopeContext refiner) {
        return copyWithContext(refiner);
    }

    public MemberScope withAnnotations(TypeUniverse attributes) {
        return mapSubjectView(attributes);
    }

    public MemberScope withNullability(boolean nullable) {
        return withFlag(nullable);
    }
}
