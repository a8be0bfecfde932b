package unnamed;

/** Stand-in for a request as a request handler receives it. */
public interface IncomingRequest {
}
