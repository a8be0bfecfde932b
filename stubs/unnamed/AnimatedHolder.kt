// Stand-in for a holder of an animation (an Animatable under its obfuscated name) that a flow task snaps back to 0.
package unnamed

class AnimatedHolder(@JvmField val animation: ao)
