package unnamed;

/** Stand-in for the base of key parameter values: their parameters (or domain) and whether they are private. */
public abstract class AbstractValue {
    public final Object parameters;
    public final boolean isPrivate;

    public AbstractValue(Object parameters, boolean isPrivate) {
        this.parameters = parameters;
        this.isPrivate = isPrivate;
    }

    public AbstractValue(boolean isPrivate, ScopeContext domain) {
        this(domain, isPrivate);
    }
}
