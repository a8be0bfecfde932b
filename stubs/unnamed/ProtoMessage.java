// Stand-in: a protobuf message of kotlin-reflect's metadata (the base of the metadata protos the annotation loader reads).
package unnamed;

public abstract class ProtoMessage {
}
