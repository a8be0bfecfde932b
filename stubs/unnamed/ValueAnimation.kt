// Stand-in: an animated float (Animatable) and the animation spec it runs with, under the names a collector job uses.
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D

typealias ValueAnimation = Animatable<Float, AnimationVector1D>

typealias MotionSpec = AnimationSpec<Float>
