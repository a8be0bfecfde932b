// Stand-in for the Kotlin metadata's ProtoBuf.Function as read here: flags (X), the return type (i0) or its id (j0).
package unnamed;

public class ProtoFunction {
    public int X;
    public ModelType i0;
    public int j0;
}
