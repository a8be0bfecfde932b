// Stand-in for a routed HTTP call as a request router holds it: the request it carries.
package unnamed;

public interface IncomingCall {
    HttpRequest getRequest();
}
