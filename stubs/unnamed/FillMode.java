// Stand-in for the UI graphics library's DrawStyle as the background node names it (Fill).
package unnamed;

public enum FillMode {
    FILL
}
