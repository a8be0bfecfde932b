// Stand-in for the app kit's banner size option of the shield illustration (only the size the tree uses).
package unnamed;

public enum BannerSize {
    large
}
