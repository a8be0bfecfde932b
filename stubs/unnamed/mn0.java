// Stand-in: Compose's ContentScale under its obfuscated name (how an image scales into its bounds).
package unnamed;

public interface mn0 {
}
