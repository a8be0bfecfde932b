/*
 * Value of the given kind that stores the array ByteArrays.copyOf returns for the input.
 */
package unnamed;

public final class CopiedBytesValue extends AbstractValue {

   public final byte[] bytes;

   public CopiedBytesValue(ValueKind member, byte[] bs) {
      super(member, false);
      this.bytes = ByteArrays.copyOf(bs);
   }
}
