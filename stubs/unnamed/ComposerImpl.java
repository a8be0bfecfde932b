package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Stand-in: the composer under another name of the tree (see Composer). */
public class ComposerImpl extends ComposeContext {
    public ComposerImpl(Composition composition, CoroutineContext effectContext) {
        super(composition, effectContext);
    }
}
