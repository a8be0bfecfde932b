/*
 * Replacement span that draws nothing and takes its line metrics from the paint. getSize must run
 * before getWidth or getHeight, since it records the metrics, sets the laid-out flag and fills in
 * both sizes; the getters throw until then.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public final class PlaceholderSpan extends ReplacementSpan {
   public Paint.FontMetricsInt fontMetrics;
   public boolean laidOut;
   public int height;
   public int width;

   public final Paint.FontMetricsInt getFontMetrics() {
      Paint.FontMetricsInt fontMetrics = this.fontMetrics;
      if (fontMetrics == null) {
         RuntimeChecks.uninitialized("fontMetrics");
         throw null;
      }
      return fontMetrics;
   }

   public final int getWidth() {
      if (!this.laidOut) {
         Failures.throwIllegalState("PlaceholderSpan is not laid out yet.");
      }

      return this.width;
   }

   public final int getHeight() {
      if (!this.laidOut) {
         Failures.throwIllegalState("PlaceholderSpan is not laid out yet.");
      }

      return this.height;
   }

   @Override
   public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
   }

   @Override
   public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
      // The flag is set first because the ascent check further down calls getWidth, which would
      // throw otherwise.
      this.laidOut = true;
      paint.getTextSize();
      this.fontMetrics = paint.getFontMetricsInt();
      // Metrics whose descent is not greater than ascent are rejected; typical values such as
      // ascent -20 and descent 5 pass.
      if (this.getFontMetrics().descent <= this.getFontMetrics().ascent) {
         Failures.throwIllegalArgument("Invalid fontMetrics: line height can not be negative.");
      }

      // Both sizes come from Math.ceil(0.0), so both are 0.
      this.height = (int) (float) Math.ceil(0.0);
      this.width = (int) (float) Math.ceil(0.0);
      if (fm != null) {
         fm.ascent = this.getFontMetrics().ascent;
         fm.descent = this.getFontMetrics().descent;
         fm.leading = this.getFontMetrics().leading;
         // With width 0, this only lifts a positive ascent to 0; top and bottom are then widened
         // to cover ascent and descent.
         if (fm.ascent > -this.getWidth()) {
            fm.ascent = -this.getWidth();
         }

         fm.top = Math.min(this.getFontMetrics().top, fm.ascent);
         fm.bottom = Math.max(this.getFontMetrics().bottom, fm.descent);
      }

      // Returns the height, 0, as the span size.
      return this.getHeight();
   }
}
