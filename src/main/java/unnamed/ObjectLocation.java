/*
 * Value class for a group number and an optional data offset. Equality and hashing use both
 * fields, with a null offset treated as its own value.
 */
package unnamed;

public final class ObjectLocation {
   public final int group;
   public final Integer dataOffset;

   public ObjectLocation(int group, Integer dataOffset) {
      super();
      this.group = group;
      this.dataOffset = dataOffset;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ObjectLocation)) {
         return false;
      } else {
         ObjectLocation location = (ObjectLocation)other;
         if (this.group != location.group) {
            return false;
         } else {
            // Offsets are compared through gz2.w, so two null offsets are passed to it rather than
            // compared with equals.
            return gz2.w(this.dataOffset, location.dataOffset);
         }
      }
   }

   @Override
   public int hashCode() {
      int groupHash = Integer.hashCode(this.group);
      Integer offset = this.dataOffset;
      int offsetHash;
      // A null offset adds 0 to the hash.
      if (offset == null) {
         offsetHash = 0;
      } else {
         offsetHash = offset.hashCode();
      }

      // For example, group 3 with offset 5 gives 3 * 31 + 5 = 98.
      return groupHash * 31 + offsetHash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("ObjectLocation(group=");
      builder.append(this.group);
      builder.append(", dataOffset=");
      builder.append(this.dataOffset);
      builder.append(')');
      return builder.toString();
   }
}
