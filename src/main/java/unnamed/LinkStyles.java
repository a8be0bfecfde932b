/*
 * Value of four final style specs whose equality and hash both use all four fields, so the two
 * stay consistent when it is used as a map key.
 */
package unnamed;

public final class LinkStyles {
   public final TextStyleSpec scaledSize;
   public final TextStyleSpec faceColor;
   public final TextStyleSpec outlineColor;
   public final TextStyleSpec outlineWidth;

   public LinkStyles(TextStyleSpec scaledSize, TextStyleSpec faceColor, TextStyleSpec outlineColor, TextStyleSpec outlineWidth) {
      this.scaledSize = scaledSize;
      this.faceColor = faceColor;
      this.outlineColor = outlineColor;
      this.outlineWidth = outlineWidth;
   }

   @Override
   public final boolean equals(Object other) {
      // The same instance is equal without any field checks.
      if (this == other) {
         return true;
      }
      // Null or any other type is never equal.
      if (other != null && other instanceof LinkStyles) {
         LinkStyles key = (LinkStyles) other;
         TextStyleSpec otherScaledSize = key.scaledSize;
         // Fields are compared in declaration order, and the first mismatch returns false.
         if (!RuntimeChecks.areEqual(this.scaledSize, otherScaledSize)) {
            return false;
         }
         if (!RuntimeChecks.areEqual(this.faceColor, key.faceColor)) {
            return false;
         }
         if (!RuntimeChecks.areEqual(this.outlineColor, key.outlineColor)) {
            return false;
         }
         if (!RuntimeChecks.areEqual(this.outlineWidth, key.outlineWidth)) {
            return false;
         }
         return true;
      }
      return false;
   }

   @Override
   public final int hashCode() {
      TextStyleSpec scaledSize = this.scaledSize;
      // Each field is folded in by multiplying by 31, and a null field counts as 0; field hashes
      // 1, 2, 3, 4 give ((1*31+2)*31+3)*31+4 = 31810, and int overflow simply wraps.
      int result = (scaledSize != null ? scaledSize.hashCode() : 0) * 31;
      TextStyleSpec faceColor = this.faceColor;
      result = (result + (faceColor != null ? faceColor.hashCode() : 0)) * 31;
      TextStyleSpec outlineColor = this.outlineColor;
      result = (result + (outlineColor != null ? outlineColor.hashCode() : 0)) * 31;
      TextStyleSpec outlineWidth = this.outlineWidth;
      return result + (outlineWidth != null ? outlineWidth.hashCode() : 0);
   }
}
