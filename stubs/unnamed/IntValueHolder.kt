// Stand-in for the UI library's int state as a click callback is handed it (a MutableIntState).
package unnamed

interface IntValueHolder
