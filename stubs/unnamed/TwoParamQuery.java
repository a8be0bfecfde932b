// Stand-in for a generated query's parameters when it binds a long and a string, plain data.
package unnamed;

public class TwoParamQuery {
    public final long first;
    public final String second;

    public TwoParamQuery(long first, String second) {
        this.first = first;
        this.second = second;
    }
}
