// Stand-in for Navigation's RouteBuilder (typed routes): the route's serializer, the path its path arguments are appended to ("items" + "/7"), and its query arguments (appendQuery adds "?name=value", then "&name=value").
package unnamed;

public final class RouteBuilder {
    public final Object serializer;
    public Object path;
    /** The query arguments so far ("" or "?name=value&..."). */
    public String query = "";

    public RouteBuilder(Object serializer, String path) {
        this.serializer = serializer;
        this.path = path;
    }

    public void appendQuery(String name, String value) {
        this.query += (this.query.isEmpty() ? "?" : "&") + name + "=" + value;
    }
}
