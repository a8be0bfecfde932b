// Stand-in for the request handler used when none is given: it answers no request (null), leaving the request to the caller's own handling.
package unnamed;

public final class DefaultRequestHandler implements RequestHandler {
    @Override
    public Response handle(IncomingRequest request, HandlerContext context) {
        return null;
    }
}
