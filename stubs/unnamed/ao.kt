// Stand-in: compose's Animatable of a float under its obfuscated name (ao), as AnimatedHolder and the flow tasks hold it.
package unnamed

typealias ao = androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D>
