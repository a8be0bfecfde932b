// Stand-in: kotlin-reflect's DelegatingSimpleType: a simple type that answers from the type it wraps.
package unnamed;

import java.util.List;

public abstract class WrappingScope extends MemberScope2 {
    public abstract MemberScope2 getPrimary();

    public abstract WrappingScope withPrimary(MemberScope2 replacement);

    public abstract WrappingScope copyWithContextPair(ScopeContext refiner);

    public abstract WrappingScope withFlagPair(boolean nullable);

    @Override
    public LookupScope toDiscriminator() {
        return getPrimary().toDiscriminator();
    }

    @Override
    public List getArguments() {
        return getPrimary().getArguments();
    }

    @Override
    public TypeUniverse getAnnotations() {
        return getPrimary().getAnnotations();
    }

    @Override
    public TypeHead getAttributes() {
        return getPrimary().getAttributes();
    }

    @Override
    public boolean isMarkedNullable() {
        return getPrimary().isMarkedNullable();
    }
}
