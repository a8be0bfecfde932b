package unnamed;

/** Stand-in for an endpoint's spec as a client call takes it. */
public interface EndpointSpec {
}
