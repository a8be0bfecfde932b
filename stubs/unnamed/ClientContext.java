package unnamed;

/** Stand-in for an HTTP client's context as the dispatcher config takes it. */
public interface ClientContext {
}
