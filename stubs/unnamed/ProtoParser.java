// Stand-in for Tink's shaded protobuf Parser type.
package unnamed;

public interface ProtoParser {
}
