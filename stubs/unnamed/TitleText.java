// Stand-in for a list item's supporting line (kind 19): a Text of the key.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitleText implements Function2 {
    public final Object key;
    public final byte kind;

    public TitleText(Object key, byte kind) {
        this.key = key;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        NodeEmitter.text((Composer) composer, String.valueOf(this.key), null);
        return Unit.INSTANCE;
    }
}
