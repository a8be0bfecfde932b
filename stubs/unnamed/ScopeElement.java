// Stand-in: kotlin-reflect's UnwrappedType: a type that can be refined or given other attributes.
package unnamed;

public abstract class ScopeElement implements MemberScope {
    /** The type refined by the refiner. */
    public abstract ScopeElement copyWithContext(ScopeContext refiner);

    /** The type with other attributes. */
    public abstract ScopeElement mapSubjectView(TypeUniverse attributes);
}
