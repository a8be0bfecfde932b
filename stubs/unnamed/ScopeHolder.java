package unnamed;

/** Stand-in for Compose's MutatePriority: a mutation may interrupt one of equal or lower priority. */
public enum ScopeHolder implements DragScope {
    Default,
    UserInput,
    PreventUserInput
}
