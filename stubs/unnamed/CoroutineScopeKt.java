package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** kotlinx.coroutines' CoroutineScopeKt facade, for the decompiled Kotlin that calls it with an explicit continuation (Kotlin code cannot name the facade). */
public final class CoroutineScopeKt {
    private CoroutineScopeKt() {
    }

    public static Object coroutineScope(Function2 block, Continuation continuation) {
        return kotlinx.coroutines.CoroutineScopeKt.coroutineScope(block, continuation);
    }
}
