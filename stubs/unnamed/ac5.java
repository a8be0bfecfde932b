// Stand-in for coil's ImageLoader under its obfuscated name (the value of the image-loader composition local).
package unnamed;

public interface ac5 {
}
