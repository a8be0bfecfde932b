// Stand-in for the second value a composite-key element carries (compared by equals).
package unnamed

interface ElementConfig
