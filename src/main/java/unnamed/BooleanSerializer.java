/*
 * Serializes Boolean values for kotlinx.serialization as a primitive boolean, using one shared
 * instance and descriptor and the encoder's and decoder's own boolean calls.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;
import kotlinx.serialization.descriptors.PrimitiveKind;

public final class BooleanSerializer implements KSerializer {
  public static final BooleanSerializer INSTANCE = new BooleanSerializer();

  /**
   * The serial name "kotlin.Boolean" with kind BOOLEAN lets formats treat the value as a built-in
   * boolean.
   */
  public static final PrimitiveSerialDescriptor descriptor = new PrimitiveSerialDescriptor("kotlin.Boolean", PrimitiveKind.BOOLEAN.INSTANCE);

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    return decoder.decodeBoolean();
  }

  @Override
  public final void serialize(Encoder encoder, Object object) {
    // The cast and unboxing throw NullPointerException on null and ClassCastException on a
    // non-Boolean value.
    encoder.encodeBoolean((Boolean) object);
  }
}
