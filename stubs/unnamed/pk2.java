// Stand-in for Compose's vector GroupComponent (the root group of a vector image) under its obfuscated name; the stand-in draws nothing, so it holds no paths.
package unnamed;

public class pk2 {
}
