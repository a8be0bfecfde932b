// Stand-in for Compose's FocusStateImpl: a node's focus state (Active, ActiveParent, Captured, Inactive).
package unnamed;

public enum FocusStateValue {
    Active,
    ActiveParent,
    Captured,
    Inactive;

    public boolean isFocused() {
        return this == Active || this == Captured;
    }

    public boolean hasFocus() {
        return this != Inactive;
    }
}
