// Stand-in for coil's Scale enum under its obfuscated name: how an image is fitted into the requested size.
package unnamed;

public enum co4 {
    FILL,
    FIT
}
