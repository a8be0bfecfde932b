// Stand-in for the Kotlin metadata's ProtoBuf.ValueParameter as read here: flags (X), the type (h0) or its id (i0).
package unnamed;

public class ProtoValueParameter {
    public int X;
    public ModelType h0;
    public int i0;
}
