// Stand-in for the UI library's focus event node: told each new focus state of its focus target.
package unnamed;

public interface FocusListener {
    void onFocusChanged(FocusStateValue state);
}
