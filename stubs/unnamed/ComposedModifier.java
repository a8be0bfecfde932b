package unnamed;

import kotlin.jvm.functions.Function3;

/** Stand-in for Compose's ComposedModifier: an element whose factory runs in the composition when materialized. */
public class ComposedModifier implements Modifier2.Element {
    public final Function3 factory;

    public ComposedModifier(Function3 factory) {
        this.factory = factory;
    }
}
