// Stand-in for the style an outline is drawn in (fill or stroke), passed through: no member is read on it.
package unnamed

interface OutlineStyle
