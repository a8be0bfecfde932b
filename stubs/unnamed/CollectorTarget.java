package unnamed;

/** Stand-in for a flow collector as a collecting suspend frame keeps it. */
public interface CollectorTarget {
}
