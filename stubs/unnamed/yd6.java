// Stand-in: the colour space an image is decoded into (coil's Options.colorSpace) under its obfuscated name.
package unnamed;

public interface yd6 {
}
