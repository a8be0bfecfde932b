// Stand-in: the model of an image request (what coil loads) under its obfuscated name.
package unnamed;

public interface ys2 {
}
