// Stand-in for the UI library's ColorFilter as a graphics layer holds it (nothing in the stand-in applies it).
package unnamed;

public class ColorFilterRef {
}
