// Stand-in for a span's font parts (family, weight, slant, synthesis): plain data, null when unset.
package unnamed;

public class SpanStyleInfo {
    public FontFamilySpec fontFamily;
    public WeightSpec fontWeight;
    public SlantSpec fontStyle;
    public SynthesisSpec fontSynthesis;
}
