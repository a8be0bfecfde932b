// Stand-in for the UI library's focus target node: its focus state, focus properties and the focus it restores. The stand-in has no focus traversal, so a node stays Inactive unless something sets it.
package unnamed;

public class FocusNode extends ModifierNode {
    public FocusStateValue state = FocusStateValue.Inactive;
    public FocusConfig config = new FocusConfig();
    public Integer restoredFocusId;
    public RegistryEntry focusRestoreEntry;
    /** Guards against re-entering the exit (r0) and enter (s0) callbacks. */
    public boolean r0;
    public boolean s0;

    public FocusStateValue focusState() {
        return this.state;
    }

    /** focusState() under its obfuscated name. */
    public FocusStateValue Z0() {
        return this.state;
    }

    /** The focus properties. */
    public FocusConfig W0() {
        return this.config;
    }

    /** Recomputes the focus properties (there is nothing to recompute: they are kept as set). */
    public void invalidateFocus() {
    }

    /** The focus properties (W0 under its readable name). */
    public FocusConfig focusProperties() {
        return this.config;
    }

    /** requestFocus(direction): the node takes focus when its properties allow it; the stand-in has no traversal, so the direction is not used. */
    public boolean requestFocus(int direction) {
        if (!this.config.canFocus) {
            return false;
        }
        this.state = FocusStateValue.Active;
        return true;
    }

    /** The focus state's change from previous to next (the stand-in keeps only the new state). */
    public void V0(FocusStateValue previous, FocusStateValue next) {
        this.state = next;
    }
}
