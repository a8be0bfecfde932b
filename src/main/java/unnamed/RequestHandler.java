/*
 * Turns an incoming request and its context into a Response; DEFAULT offers a shared
 * DefaultRequestHandler.
 */
package unnamed;

public interface RequestHandler {
    public static final DefaultRequestHandler DEFAULT = new DefaultRequestHandler();

    public Response handle(IncomingRequest request, HandlerContext context);
}
