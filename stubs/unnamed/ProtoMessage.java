// Stand-in: a protobuf message of kotlin-reflect's metadata (the base of the metadata protos the annotation loader reads).
package unnamed;

public abstract class ProtoMessage {
    /** A property message's flags (X), return type (i0) or its type id (j0), as getPropertyReturnType reads them. */
    public int X;
    public ModelType i0;
    public int j0;
}
