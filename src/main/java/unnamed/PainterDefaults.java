/*
 * Supplies painter specs: two shared instances, filled and unfilled, with a NaN radius and
 * unspecified color, plus DEFAULT_OPTIONS, a Serializer built from a ProviderThunk.
 */
package unnamed;

public abstract class PainterDefaults {
   public static final PainterSpec EMPTY_PAINTER;
   public static final PainterSpec FILLED_PAINTER;
   public static final Serializer DEFAULT_OPTIONS;

   static {
      ProviderThunk thunk = new ProviderThunk((byte) 13);
      DEFAULT_OPTIONS = new Serializer(thunk, (byte) 0);
      long color;
      FILLED_PAINTER = new PainterSpec(true, Float.NaN, color = ColorValues.UNSPECIFIED);
      EMPTY_PAINTER = new PainterSpec(false, Float.NaN, color);
   }

   public static PainterSpec create(boolean filled, float radius, int defaultsMask) {
      // Mask bit 1 forces filled to true, and bit 2 replaces the passed radius with NaN. When the
      // radius matches NaN, a shared instance is returned in place of a new one.
      if ((defaultsMask & 1) != 0) {
         filled = true;
      }

      if ((defaultsMask & 2) != 0) {
         radius = Float.NaN;
      }

      long color = ColorValues.UNSPECIFIED;
      if (FloatEquality.areEqual(radius, Float.NaN) && ColorEquality.areEqual(color, color)) {
         return filled ? FILLED_PAINTER : EMPTY_PAINTER;
      } else {
         return new PainterSpec(filled, radius, color);
      }
   }
}
