/*
 * Per-message-type operations for Tink's shaded protobuf messages: creating an instance, merging
 * from another message, a stream or a byte range, sizing and writing, comparing, hashing, checking
 * initialization and making a message immutable.
 */
package unnamed;

public interface ProtoSchema {
    boolean equalsMessages(com.google.crypto.tink.shaded.protobuf.f message, com.google.crypto.tink.shaded.protobuf.f other);

    int getSerializedSize(com.google.crypto.tink.shaded.protobuf.f message);

    int hashMessage(com.google.crypto.tink.shaded.protobuf.f message);

    boolean isInitialized(Object message);

    void makeImmutable(Object message);

    void mergeFrom(Object message, Object other);

    void mergeFrom(Object message, com.google.crypto.tink.shaded.protobuf.d input, ProtoExtensionRegistry extensions);

    void mergeFrom(Object message, byte[] data, int position, int limit, ParseResult parseResult);

    Object newInstance();

    void writeTo(Object message, ApiClient writer);
}
