// Stand-in for retrofit's RequestBuilder (the headers and relative URL that parameter handlers fill); under the same name the tree also
// starts a reachability probe's request from its config, and builds a service call's request from its settings, URL and options.
package unnamed;

public final class RequestBuilder {
    public final HeadersBuilder headers = new HeadersBuilder();
    public String relativeUrl;
    public final Object config;
    public Object settings;
    public Object url;
    public Object options;

    public RequestBuilder(Object config) {
        this.config = config;
    }

    public static RequestBuilder build(Object settings, Object url, Object options) {
        RequestBuilder request = new RequestBuilder(null);
        request.settings = settings;
        request.url = url;
        request.options = options;
        return request;
    }
}
