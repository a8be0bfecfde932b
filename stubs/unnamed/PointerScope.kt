// Stand-in for the pointer input scope a gesture is awaited in, passed through unopened.
package unnamed

interface PointerScope
