/*
 * Recognises the four unsigned integer serial descriptors: isInlineType is true only for an inline
 * descriptor contained in INLINE_TYPES. A null descriptor throws from getClass.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

import java.util.Set;

public abstract class InlineTypes {
   public static final Set INLINE_TYPES = ListBuilder.setOf(new SerialDescriptor[]{UIntSerializer.descriptor, ULongSerializer.descriptor, UByteSerializer.descriptor, UShortSerializer.descriptor});

   public static final boolean isInlineType(SerialDescriptor descriptor) {
      descriptor.getClass();
      if (descriptor.isInline()) {
         return INLINE_TYPES.contains(descriptor);
      } else {
         return false;
      }
   }
}
