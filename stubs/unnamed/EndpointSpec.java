package unnamed;

/** Stand-in for an endpoint's spec as a client call takes it. */
public interface EndpointSpec {
    /** Where the endpoint's requests go. */
    Target target();

    /** A request target: the base URL its paths are put after. */
    interface Target {
        String base();
    }
}
