// Stand-in: kotlin-reflect's TypeProjection as a captured type refines it.
package unnamed;

public interface ProjectedType {
    ProjectedType refine(ScopeContext refiner);
}
