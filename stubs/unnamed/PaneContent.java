// Stand-in for a pane's content model, passed through to the screen layout that draws it: no member is read on it here.
package unnamed;

public class PaneContent {
}
