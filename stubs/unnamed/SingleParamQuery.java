// Stand-in for a generated query's parameters when it binds one string, plain data.
package unnamed;

public class SingleParamQuery {
    public final String param;

    public SingleParamQuery(String param) { this.param = param; }
}
