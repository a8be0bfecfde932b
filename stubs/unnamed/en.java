// Stand-in for what a text toolbar request holds open under its obfuscated name; closed when no action mode starts.
package unnamed;

public interface en {
    void close();
}
