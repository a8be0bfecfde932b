package androidx.compose.ui.input.pointer;

import kotlin.coroutines.Continuation;

/** Stand-in for Compose's PointerInputEventHandler: the suspending body that handles a node's pointer input (scope, continuation). */
public interface PointerInputEventHandler {
    Object invoke(Object scope, Continuation continuation);
}
