/*
 * Turns a draw-cache scope into a drawing. invoke converts fixed dp sizes to pixels using the
 * scope's density and reads the cache size. It then passes all of this, with the stored colours
 * and scale, to a DrawBlock registered through onDraw.
 */
package unnamed;


import kotlin.jvm.functions.Function1;

public final class ShadowPainter implements Function1 {
   public final float scale;
   public final ColorProvider color;
   public final long primaryColor;
   public final long secondaryColor;

   public ShadowPainter(float scale, ColorProvider color, long primaryColor, long secondaryColor) {
      this.scale = scale;
      this.color = color;
      this.primaryColor = primaryColor;
      this.secondaryColor = secondaryColor;
   }

   @Override
   public final Object invoke(Object value) {
      DrawCacheScope scope = (DrawCacheScope)value;
      // Each size is density times a fixed number. At density 2 the stroke is 8 px and the
      // half-stroke passed below is 4 px.
      float strokeWidth = scope.getDensity() * 4.0F;
      StrokeStyle stroke = new StrokeStyle(strokeWidth, 0.0F, 1, 0, null, 26);
      DrawPath path = DrawPaths.newPath();
      float threeDp = scope.getDensity() * 3.0F;
      float sixteenDp = scope.getDensity() * 16.0F;
      float sixDp = scope.getDensity() * 6.0F;
      float oneDp = scope.getDensity() * 1.0F;
      float twoDp = scope.getDensity() * 2.0F;
      float secondTwoDp = scope.getDensity() * 2.0F;
      // the size is packed as width in the high and height in the low 32 bits
      float halfHeight = Float.intBitsToFloat((int)(scope.cacheParams.getPackedSize() & 0xffffffffL)) / 2.0F;
      // The shift keeps the high half. For a size of 200 by 100, width is 200 and halfHeight is
      // 50, and a scale of 0.5 makes the passed width 100.
      float width = Float.intBitsToFloat((int)(scope.cacheParams.getPackedSize() >> 32));
      float scale = this.scale;
      ShadowDrawParams params = new ShadowDrawParams(
         width * scale, strokeWidth, this.color, sixteenDp, path, strokeWidth / 2.0F, halfHeight, threeDp, oneDp,
         this.primaryColor, stroke, sixDp, twoDp, secondTwoDp, this.secondaryColor, scale
      );
      return scope.onDraw(new DrawBlock(params, (byte)9));
   }
}
