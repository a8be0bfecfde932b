// Stand-in for Compose's produceState(initialValue, key1, producer): a remembered state that a launched effect, restarted when the key changes, hands to the producer.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class StateProducers {
    private StateProducers() {
    }

    public static MutableStateImpl produceState(Object initialValue, Object key, Function2 producer, Composer composer, int changed) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerEmpty.EMPTY) {
            remembered = new MutableStateImpl(initialValue, null);
            composer.updateRememberedValue(remembered);
        }
        final MutableStateImpl state = (MutableStateImpl) remembered;
        boolean keyChanged = composer.changed(key) | composer.changedInstance(producer);
        Object effect = composer.rememberedValue();
        if (keyChanged || effect == ComposerEmpty.EMPTY) {
            effect = new androidx.compose.runtime.LaunchedEffectImpl(composer.effectContext, (scope, continuation) -> producer.invoke(state, continuation));
            composer.updateRememberedValue(effect);
        }
        return state;
    }
}
