package unnamed;

/** Stand-in for the context a request handler is given. */
public interface HandlerContext {
}
