// Stand-in for the target a gesture is awaited on, passed through unopened.
package unnamed

interface PointerTarget
