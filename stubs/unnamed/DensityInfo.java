// Stand-in: a Density under the tree's other name (unnamed.Density extends it).
package unnamed;

public interface DensityInfo {
}
