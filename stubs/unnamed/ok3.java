// Stand-in for the produceState producer (a suspend lambda) of the settings list: AssetReader's load into the produced state.
package unnamed;

import android.content.res.AssetManager;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ok3 implements Function2 {
    public final AssetManager assetManager;
    public final Object completion;
    public final byte kind;

    public ok3(AssetManager assetManager, Object completion, byte kind) {
        this.assetManager = assetManager;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return new AssetReader(assetManager, kind).read((MutableValue) scope, (Continuation) continuation);
    }
}
