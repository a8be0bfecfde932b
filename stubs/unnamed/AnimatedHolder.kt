// Stand-in for a holder of an animation (an Animatable of a float) that a flow task snaps back to 0.
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

class AnimatedHolder(@JvmField val animation: Animatable<Float, AnimationVector1D>)
