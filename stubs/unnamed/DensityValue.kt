// Stand-in: the density a lazy list is measured with (a Density).
package unnamed

interface DensityValue : Density
