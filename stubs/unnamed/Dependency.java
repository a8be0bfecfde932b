package unnamed;

/** Stand-in for the dependency a reachability probe races for. */
public interface Dependency {
}
