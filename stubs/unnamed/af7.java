// Stand-in for Compose's ImageVector under its obfuscated name (an icon image handed to an icon composable).
package unnamed;

public interface af7 {
}
