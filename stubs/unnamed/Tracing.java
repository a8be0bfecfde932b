// Stand-in for the composition tracer that inline layouts check (the stand-in traces nothing).
package unnamed;

public final class Tracing {
    public static final Tracing INSTANCE = new Tracing();

    private Tracing() {
    }
}
