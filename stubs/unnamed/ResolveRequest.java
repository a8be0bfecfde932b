// Stand-in for the UI text library's TypefaceRequest as a font family resolver gets it: family, weight, style and synthesis.
package unnamed;

public final class ResolveRequest {
    public final Object family;
    public final WeightSpec weight;
    public final int style;
    public final int synthesis;

    public ResolveRequest(Object family, WeightSpec weight, int style, int synthesis) {
        this.family = family;
        this.weight = weight;
        this.style = style;
        this.synthesis = synthesis;
    }

    /** The merged class's attachment role (SwitchLambda kind 10): the registry a new entry goes into. */
    public EntryRegistry registry;
    /** The attachment role's entry, attached again when the pipeline already has a holder. */
    public RegistryEntry entry;
}
