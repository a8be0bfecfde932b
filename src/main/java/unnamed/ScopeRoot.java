package unnamed;

/** What EventScope.localEventScope provides on home: home's screen host. */
public final class ScopeRoot {
    public final ConnectionScreen scope;

    public ScopeRoot(ConnectionScreen scope) {
        this.scope = scope;
    }

    public final ConnectionScreen getScope() {
        return this.scope;
    }
}
