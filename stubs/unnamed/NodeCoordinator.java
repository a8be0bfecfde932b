// Stand-in for the UI library's NodeCoordinator: its layout node (w0), the coordinator it wraps (x0) and
// the one wrapping it (y0), its lookahead delegate (Z0), parent data (B), font scale (Z) and density (a). The stand-in makes none.
package unnamed;

public abstract class NodeCoordinator {
    public ce3 w0;
    public NodeCoordinator x0;
    public NodeCoordinator y0;

    public abstract LookaheadDelegate Z0();

    public abstract Object B();

    public abstract float Z();

    public abstract float a();
}
