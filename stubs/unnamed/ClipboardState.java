// Stand-in for the clipboard panel's state (handed to the panel as is).
package unnamed;

public interface ClipboardState {
}
