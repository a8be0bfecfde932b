package unnamed;

/**
 * A merged name (ky) with two roles: okhttp's Request.Builder (e = the URL, X = the headers builder,
 * y = method and body) and kotlin-reflect's resolver context, whose components sit in e.
 */
public final class ky {
    public Object e;
    public Object X;
    public String method = "GET";
    public yi5 body;
    public final byte kind;

    public ky(byte kind) {
        this.kind = kind;
        this.X = new cm2();
    }

    /** Sets the method and its body; GET and HEAD take none, POST, PUT and PATCH need one. */
    public final ky y(String method, yi5 body) {
        if (method.isEmpty()) throw new IllegalArgumentException("method.isEmpty() == true");
        if (body == null && (method.equals("POST") || method.equals("PUT") || method.equals("PATCH") || method.equals("PROPPATCH") || method.equals("REPORT"))) {
            throw new IllegalArgumentException("method " + method + " must have a request body.");
        }
        if (body != null && (method.equals("GET") || method.equals("HEAD"))) {
            throw new IllegalArgumentException("method " + method + " must not have a request body.");
        }
        this.method = method;
        this.body = body;
        return this;
    }
}
