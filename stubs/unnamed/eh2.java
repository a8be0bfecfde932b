package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Stand-in: the composer under its obfuscated name; the runtime object of every composition. */
public class eh2 extends ComposerImpl {
    public eh2(Composition composition, CoroutineContext effectContext) {
        super(composition, effectContext);
    }
}
