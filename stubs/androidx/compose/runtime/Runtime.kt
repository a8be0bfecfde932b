@file:JvmName("RuntimeKt")

package androidx.compose.runtime

import kotlinx.coroutines.CoroutineScope
import unnamed.ComposeSetup
import unnamed.Composer
import unnamed.ComposerEmpty
import unnamed.MutableStateImpl

/**
 * Stand-in for the Compose runtime functions that the tree's Kotlin calls. There is no compiler
 * plugin: a @Composable function reaches the composer of the composition that runs on this
 * thread (ComposeSetup.currentComposer()).
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.TYPE, AnnotationTarget.PROPERTY_GETTER)
annotation class Composable

/** The composer of the running composition. */
fun currentComposer(): Composer =
    ComposeSetup.currentComposer() ?: error("not in a composition")

fun <T> mutableStateOf(value: T): MutableState<T> = MutableStateImpl(value, null)

inline fun <T> remember(calculation: () -> T): T {
    val composer = currentComposer()
    val remembered = composer.rememberedValue()
    if (remembered !== ComposerEmpty.EMPTY) {
        @Suppress("UNCHECKED_CAST")
        return remembered as T
    }
    val value = calculation()
    composer.updateRememberedValue(value)
    return value
}

inline fun <T> remember(key1: Any?, calculation: () -> T): T {
    val composer = currentComposer()
    val invalid = composer.changed(key1)
    val remembered = composer.rememberedValue()
    if (!invalid && remembered !== ComposerEmpty.EMPTY) {
        @Suppress("UNCHECKED_CAST")
        return remembered as T
    }
    val value = calculation()
    composer.updateRememberedValue(value)
    return value
}

fun <T> rememberUpdatedState(newValue: T): State<T> {
    val state = remember { mutableStateOf(newValue) }
    state.setValue(newValue)
    return state
}

/** Runs the effect after the composition is applied. */
fun SideEffect(effect: () -> Unit) {
    currentComposer().recordSideEffect { effect(); Unit }
}

/** Launches the block when it enters the composition (or key1 changes), cancels it when it leaves. */
fun LaunchedEffect(key1: Any?, block: suspend CoroutineScope.() -> Unit) {
    val composer = currentComposer()
    val context = composer.effectContext
    remember(key1) { LaunchedEffectImpl(context, block as Function2<Any?, Any?, Any?>) }
}
