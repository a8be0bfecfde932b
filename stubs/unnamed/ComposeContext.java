package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Stand-in: the composer under another name of the tree. */
public class ComposeContext extends UiComposer {
    public ComposeContext(Composition composition, CoroutineContext effectContext) {
        super(composition, effectContext);
    }
}
