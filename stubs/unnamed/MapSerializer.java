package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.HashMapSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;

/** Stand-in for kotlinx.serialization's map serializers under their merged name: kind 1 keeps insertion order (LinkedHashMap), any other kind a HashMap. */
public final class MapSerializer implements KSerializer {
    private final KSerializer delegate;

    public MapSerializer(KSerializer keySerializer, KSerializer valueSerializer, byte kind) {
        this.delegate = kind == 1 ? new LinkedHashMapSerializer(keySerializer, valueSerializer) : new HashMapSerializer(keySerializer, valueSerializer);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return delegate.getDescriptor();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return delegate.deserialize(decoder);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        delegate.serialize(encoder, value);
    }
}
