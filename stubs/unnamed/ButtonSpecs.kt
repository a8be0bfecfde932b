// Stand-ins for the TV library's button parameter types as a button's restart lambda keeps them: its colours, its scale
// (the density-like factor), its glow direction and its elevation, passed through to the button composable unopened.
package unnamed

interface ColorSpec

interface DensitySpec

interface DirectionSpec

interface ElevationSpec
