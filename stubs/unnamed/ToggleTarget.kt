// Stand-in for the thing a toggle's callback is given, passed through unopened.
package unnamed

interface ToggleTarget
