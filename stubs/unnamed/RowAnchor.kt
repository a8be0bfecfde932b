// Stand-in for the anchor a paged list scrolls to, passed to the scroller: no member is read on it.
package unnamed

interface RowAnchor
