// Stand-in for retrofit's ParameterHandler: applies one argument of a service method to the request being built.
package unnamed;

public abstract class ParamHandler {
    public abstract void apply(RequestBuilder builder, Object value);
}
