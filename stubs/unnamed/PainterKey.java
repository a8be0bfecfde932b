// Stand-in for the key that painters of one kind are remembered under.
package unnamed;

public final class PainterKey {
    public final String name;

    public PainterKey(String name) { this.name = name; }
}
