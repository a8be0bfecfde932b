// Stand-in for the produceState producer (a suspend lambda) of one settings page (SettingsScreens.settingsScreen, keyed on the page's title id).
// The page's own load is not in the tree; this runs AssetReader's load (the settings' asset list) into the produced state, so no LoadedResult is produced and the page keeps its default title.
package unnamed;

import android.content.res.AssetManager;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class mk3 implements Function2 {
    public final AssetManager assetManager;
    public final int titleResId;
    public final Object completion;
    public final byte kind;

    public mk3(AssetManager assetManager, int titleResId, Object completion, byte kind) {
        this.assetManager = assetManager;
        this.titleResId = titleResId;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return new AssetReader(assetManager, kind).read((MutableValue) scope, (Continuation) continuation);
    }
}
