// Stand-in for the UI library's FocusOwner as a key handler reaches it.
package unnamed;

public interface FocusHost {
}
