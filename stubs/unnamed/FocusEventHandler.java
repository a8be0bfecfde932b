// Stand-in for the UI library's FocusEventModifierNode: told when the focus state of its subtree changes.
package unnamed;

public interface FocusEventHandler {
    void onFocusEvent(ValueConsumer focusState);
}
