// Stand-in for the style a row or page item is drawn with (its colours), passed through to the item composable.
package unnamed

interface ItemStyle
