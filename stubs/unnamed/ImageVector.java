// Stand-in for Compose's ImageVector (an icon image handed to an icon composable).
package unnamed;

public interface ImageVector {
}
