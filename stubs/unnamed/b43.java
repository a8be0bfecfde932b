// Stand-in: the merged base class of the app's navigation routes under an obfuscated name.
package unnamed;

public abstract class b43 {
    public b43(int unused) {
    }
}
