package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Stand-in: the composer under another name of the tree. */
public class UiComposer extends Composer {
    public UiComposer(Composition composition, CoroutineContext effectContext) {
        super(composition, effectContext);
    }
}
