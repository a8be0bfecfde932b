// Stand-in for a lazy list's layout info (handed to the measurer and the measure scope as is).
package unnamed

interface ItemLayoutInfo
