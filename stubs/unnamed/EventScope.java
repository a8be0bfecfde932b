// Stand-in for androidx.lifecycle's LifecycleOwner under the tree's name (androidx LifecycleOwner extends it), with the composition local of home's screen host.
package unnamed;

public interface EventScope {
    /** What home provides to its dialogs and callbacks (a ScopeRoot); nothing else provides it. */
    LocalKey localEventScope = new LocalKey("LocalEventScope", null);

    FieldArithmetic lifecycle();
}
