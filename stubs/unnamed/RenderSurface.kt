// Stand-in for the surface a render callback draws on, passed through unopened.
package unnamed

interface RenderSurface
