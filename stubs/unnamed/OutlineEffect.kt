// Stand-in for the effect an outline is drawn with (a brush or colour filter), passed through: no member is read on it.
package unnamed

interface OutlineEffect
