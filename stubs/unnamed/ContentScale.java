// Stand-in: Compose's ContentScale (how an image scales into its bounds).
package unnamed;

public interface ContentScale {
}
