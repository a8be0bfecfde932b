/*
 * Cache key pairing a base key with a font weight. Two keys are equal only when both are
 * FontCacheKey with equal base keys and the same weight.
 */
package unnamed;

public final class FontCacheKey extends fu5 {
   public final fu5 baseKey;
   public final int fontWeight;

   public FontCacheKey(fu5 baseKey, int fontWeight) {
      super(0);
      this.baseKey = baseKey;
      this.fontWeight = fontWeight;
   }

   @Override
   public boolean equals(Object other) {
      boolean sameType = other instanceof FontCacheKey;
      boolean notEqual = false;
      if (!sameType) {
         return false;
      } else {
         FontCacheKey key = (FontCacheKey)other;
         boolean result = notEqual;
         if (key.baseKey.equals(this.baseKey)) {
            result = notEqual;
            if (key.fontWeight == this.fontWeight) {
               result = true;
            }
         }

         return result;
      }
   }

   @Override
   public int hashCode() {
      // Weight is scaled by 31 before adding, e.g. base hash 10 and weight 400 give 10 + 12400 =
      // 12410.
      return this.baseKey.hashCode() + this.fontWeight * 31;
   }
}
