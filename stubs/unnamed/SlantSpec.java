// Stand-in for the UI text library's FontStyle: its value (0 normal, 1 italic).
package unnamed;

public final class SlantSpec {
    public final int value;

    public SlantSpec(int value) { this.value = value; }
}
