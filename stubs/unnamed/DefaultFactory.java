// Stand-in: a merged Function0 lambda that gives back the value it captured (kind 22: a composition local's default).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DefaultFactory implements Function0 {
    public final Object value;
    public final byte kind;

    public DefaultFactory(Object value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return this.value;
    }
}
