package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/** kotlinx.coroutines' BuildersKt facade, for the decompiled Kotlin that calls it with an explicit continuation (Kotlin code cannot name the facade). */
public final class BuildersKt {
    private BuildersKt() {
    }

    public static Object withContext(CoroutineContext context, Function2 block, Continuation continuation) {
        return kotlinx.coroutines.BuildersKt.withContext(context, block, continuation);
    }
}
