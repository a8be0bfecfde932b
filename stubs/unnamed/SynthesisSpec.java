// Stand-in for the UI text library's FontSynthesis: its flags value.
package unnamed;

public final class SynthesisSpec {
    public final int value;

    public SynthesisSpec(int value) { this.value = value; }
}
