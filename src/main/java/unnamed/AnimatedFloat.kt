package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import kotlinx.coroutines.channels.Channel

val defaultFloatSpring = spring<Float>()

private val thresholdSpring = spring(visibilityThreshold = ThresholdValue(0.4f))

@Composable
fun animatedFloat(
    value: Float,
    spec: AnimationSpec<Float> = defaultFloatSpring,
    label: String
): State<Float> {
    // The shared default spring is replaced by one with a 0.01 visibility threshold
    val chosen = if (spec === defaultFloatSpring) {
        remember(0.01f) { spring(visibilityThreshold = 0.01f) }
    } else {
        spec
    }
    val target = value
    val id = remember { mutableStateOf<State<Float>?>(null) }
    // Starts at the first value without animating.
    val anim = remember { Animatable(target, Float.VectorConverter, null) }
    val listener = rememberUpdatedState<((Float) -> Unit)?>(null)
    val currentSpec = rememberUpdatedState(chosen)
    // Conflated, so targets that arrive while an animation runs collapse to the newest one.
    val channel = remember { Channel<Float>(Channel.CONFLATED) }
    // A target is sent after every successful composition, and a failed composition sends nothing.
    SideEffect { channel.trySend(target) }
    LaunchedEffect(channel) {
        for (raw in channel) {
            // Each animation runs to completion before the next target is taken, and the spec is
            // read as each one starts.
            anim.animateTo(raw, currentSpec.value)
            listener.value?.invoke(anim.value)
        }
    }
    return id.value ?: anim.asState()
}

/**
 * The form that the Compose compiler plugin gives animatedFloat, which the Java callers use:
 * the composer and the changed and default flags follow the parameters (bit 2 of default: no
 * spec given).
 */
fun animatedFloat(value: Float, spec: AnimationSpec<Float>?, label: String, composer: Composer, changed: Int, default: Int): State<Float> {
    composer.startReplaceGroup(-1407840975)
    val state = animatedFloat(value, if (default and 2 != 0 || spec == null) defaultFloatSpring else spec, label)
    composer.end(false)
    return state
}

/** animatedFloat under the name that WalletUiUtils calls it by. */
fun animate(value: Float, spec: AnimationSpec<Float>?, label: String, composer: Composer, changed: Int, default: Int): StateReader =
    animatedFloat(value, spec, label, composer, changed, default) as StateReader
