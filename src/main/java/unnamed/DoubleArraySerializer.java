/*
 * Serializes double[] for kotlinx.serialization through the PrimitiveArraySerializer hooks.
 * Encoding writes the first count elements with encodeDoubleElement. Decoding fills a
 * DoubleArrayBuilder one element at a time through its buffer and position. toBuilder seeds a
 * builder from an existing array, so decoded elements are appended after that array's contents.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.DoubleSerializer;

public final class DoubleArraySerializer extends PrimitiveArraySerializer {
   /**
    * Shared instance that uses the library's DoubleSerializer for the elements.
    */
   public static final DoubleArraySerializer INSTANCE = new DoubleArraySerializer(DoubleSerializer.INSTANCE);

   @Override
   public final int size(Object array) {
      double[] values = (double[])array;
      // getClass() serves only as a null check and throws NullPointerException for a null array.
      values.getClass();
      return values.length;
   }

   @Override
   public final void appendElement(CompositeDecoder decoder, int index, Object builderObject) {
      DoubleArrayBuilder builder = (DoubleArrayBuilder)builderObject;
      builder.getClass();
      double value = decoder.decodeDoubleElement(this.contentDescriptor, index);
      BuilderChecks.ensureInitialized(builder);
      // Post-increment stores the value at the old position and then advances it. For example,
      // position 3 writes buffer[3] and leaves position at 4.
      int position = builder.position++;
      builder.buffer[position] = value;
   }

   @Override
   public final Object toBuilder(Object array) {
      double[] values = (double[])array;
      values.getClass();
      DoubleArrayBuilder builder = new DoubleArrayBuilder();
      builder.buffer = values;
      // Setting position to the array length makes new elements land after the existing ones, and
      // capacity is then made sure for 10.
      builder.position = values.length;
      builder.ensureCapacity(10);
      return builder;
   }

   @Override
   public final Object createEmptyArray() {
      return new double[0];
   }

   @Override
   public final void writeElements(CompositeEncoder encoder, Object array, int count) {
      double[] values = (double[])array;
      encoder.getClass();
      values.getClass();

      // Only indices below count are written, so a count larger than the array length throws
      // ArrayIndexOutOfBoundsException.
      for (int i = 0; i < count; i++) {
         encoder.encodeDoubleElement(this.contentDescriptor, i, values[i]);
      }
   }

   public DoubleArraySerializer(KSerializer elementSerializer) {
      super(elementSerializer);
   }
}
