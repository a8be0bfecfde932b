// Stand-in: a merged class under an obfuscated name: androidx's ViewModelStore (the view models of an owner, by key), and a draw scope's transform (K, a scale; nothing is drawn in the stand-in).
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class ah7 {
    public final Map<String, Object> models = new LinkedHashMap<>();

    public final Object get(String key) {
        return this.models.get(key);
    }

    /** Stores the view model under the key; one it replaces is cleared. */
    public final void put(String key, Object viewModel) {
        Object old = this.models.put(key, viewModel);
        if (old != null && old != viewModel && old instanceof androidx.lifecycle.ViewModel) {
            ((androidx.lifecycle.ViewModel) old).clear();
        }
    }

    /** Clears every view model and forgets them (the owner is finished). */
    public final void clear() {
        for (Object viewModel : new ArrayList<>(this.models.values())) {
            if (viewModel instanceof androidx.lifecycle.ViewModel) {
                ((androidx.lifecycle.ViewModel) viewModel).clear();
            }
        }
        this.models.clear();
    }

    /** DrawTransform.scale(scaleX, scaleY, pivot). */
    public void K(float scaleX, float scaleY, long pivot) {
    }
}
