// Stand-in for the UI library's holder of a shared state: the state it owns, and the step that resumes a suspended read of it.
package unnamed;

public abstract class StateOwner {
    public State state;

    public abstract Object resumeWithState(Object continuation);
}
