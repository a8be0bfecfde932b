package unnamed;

/** Stand-in for the source of a request that a RequestBuilder wraps. */
public interface RequestWrapperSource {
}
