// Stand-in for a menu item's icon (an ImageVector-like value) under its obfuscated name; only tested for null.
package unnamed;

public interface ep3 {
}
