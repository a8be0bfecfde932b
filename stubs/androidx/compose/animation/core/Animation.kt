package androidx.compose.animation.core

import androidx.compose.runtime.State
import unnamed.MutableStateImpl

/**
 * Stand-in for Compose's animation core as the tree's Kotlin uses it. There is no frame clock:
 * an animation snaps to its target (the value and velocity are set at once).
 */
interface AnimationSpec<T>

class SpringSpec<T>(
    val dampingRatio: Float = 1f,
    val stiffness: Float = 1500f,
    val visibilityThreshold: T? = null,
) : AnimationSpec<T>

fun <T> spring(dampingRatio: Float = 1f, stiffness: Float = 1500f, visibilityThreshold: T? = null): SpringSpec<T> =
    SpringSpec(dampingRatio, stiffness, visibilityThreshold)

abstract class AnimationVector

class AnimationVector1D(var value: Float) : AnimationVector()

class AnimationVector4D(var v1: Float, var v2: Float, var v3: Float, var v4: Float) : AnimationVector()

/** Converts a value to and from its animation vector. */
interface TwoWayConverter<T, V : AnimationVector> {
    val convertToVector: (T) -> V
    val convertFromVector: (V) -> T
}

private class Converter<T, V : AnimationVector>(
    override val convertToVector: (T) -> V,
    override val convertFromVector: (V) -> T,
) : TwoWayConverter<T, V>

private val FloatConverter: TwoWayConverter<Float, AnimationVector1D> =
    Converter({ AnimationVector1D(it) }, { it.value })

val Float.Companion.VectorConverter: TwoWayConverter<Float, AnimationVector1D>
    get() = FloatConverter

/** An animated value: animateTo moves it to the target at once. */
class Animatable<T, V : AnimationVector>(
    initialValue: T,
    val typeConverter: TwoWayConverter<T, V>,
    val visibilityThreshold: T? = null,
) {
    private val state = MutableStateImpl<T>(initialValue, null)

    var targetValue: T = initialValue
        private set

    val value: T
        get() = state.value

    /**
     * Always false here; in Compose it is true while animateTo runs.
     */
    val isRunning: Boolean
        get() = false

    /**
     * Returns Unit and takes no initial velocity or per-frame block; Compose's
     * Animatable.animateTo takes both and returns an AnimationResult.
     */
    suspend fun animateTo(targetValue: T, animationSpec: AnimationSpec<T>? = null): Unit {
        snapTo(targetValue)
    }

    suspend fun snapTo(targetValue: T) {
        this.targetValue = targetValue
        state.setValue(targetValue)
    }

    fun asState(): State<T> = state
}

/** An animation's state: its value, velocity and whether it runs. */
class AnimationState<T, V : AnimationVector>(
    val typeConverter: TwoWayConverter<T, V>,
    initialValue: T,
    initialVelocityVector: V? = null,
    lastFrameTimeNanos: Long = Long.MIN_VALUE,
    finishedTimeNanos: Long = Long.MIN_VALUE,
    isRunning: Boolean = false,
) {
    var value: T = initialValue
        internal set
    var velocityVector: V? = initialVelocityVector
        internal set
    var lastFrameTimeNanos: Long = lastFrameTimeNanos
        internal set
    var finishedTimeNanos: Long = finishedTimeNanos
        internal set
    var isRunning: Boolean = isRunning
        internal set
}

fun AnimationState<Float, AnimationVector1D>.copy(
    value: Float = this.value,
    velocity: Float = this.velocityVector?.value ?: 0f,
    lastFrameTimeNanos: Long = this.lastFrameTimeNanos,
    finishedTimeNanos: Long = this.finishedTimeNanos,
    isRunning: Boolean = this.isRunning,
): AnimationState<Float, AnimationVector1D> =
    AnimationState(typeConverter, value, AnimationVector1D(velocity), lastFrameTimeNanos, finishedTimeNanos, isRunning)

/**
 * animationSpec and sequentialAnimation are ignored, and no per-frame block is taken, unlike
 * Compose's version of this call.
 */
suspend fun <T, V : AnimationVector> AnimationState<T, V>.animateTo(
    targetValue: T,
    animationSpec: AnimationSpec<T>? = null,
    sequentialAnimation: Boolean = false,
) {
    value = targetValue
    velocityVector = typeConverter.convertToVector(targetValue)
    isRunning = false
}
