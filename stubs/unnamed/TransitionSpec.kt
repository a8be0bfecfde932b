// Stand-in for an animation spec held in a state, passed to an animation: no member is read on it.
package unnamed

interface TransitionSpec
