// Stand-in for a lazy list's arrangement spacing (handed to the measure scope as is).
package unnamed

interface ItemSpacing
