// Stand-in for the paint a layer is drawn with (colour filter, blend), passed through to the draw: no member is read on it.
package unnamed

interface PaintSpec
