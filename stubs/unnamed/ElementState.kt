// Stand-in for the first value a composite-key element carries (compared by equals).
package unnamed

interface ElementState
