// Stand-in for the UI library's EnterExitState under the tree's name: before entering, visible, after exiting.
package unnamed;

public enum ElementKind {
    PreEnter,
    Visible,
    PostExit
}
