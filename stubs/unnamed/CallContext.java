package unnamed;

/** Stand-in for the context a suspended request call keeps. */
public interface CallContext {
}
