// Stand-in for the UI library's NodeCoordinator under its obfuscated name: its layout node (w0), the coordinator it wraps (x0) and
// the one wrapping it (y0), its lookahead delegate (Z0), parent data (B), font scale (Z) and density (a). The stand-in makes none.
package unnamed;

public abstract class nc4 {
    public ce3 w0;
    public nc4 x0;
    public nc4 y0;

    public abstract LookaheadDelegate Z0();

    public abstract Object B();

    public abstract float Z();

    public abstract float a();
}
