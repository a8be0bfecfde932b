/*
 * Keeps one Holder built from fixed text, font and callbacks, and rebuilds it only when the draw
 * state changes or the cached one asks to be remeasured.
 */
package unnamed;

public final class CachedRendererHolder {
   public final StyledText text;
   public final ResolvedFamily font;
   public final boolean preemptive;
   public final Density onFontLoadSuccess;
   public final FontResolver onFontLoadError;
   public Holder cachedRenderer;
   public RenderDirection cachedDrawState;

   public CachedRendererHolder(StyledText text, ResolvedFamily font, boolean preemptive, Density onFontLoadSuccess, FontResolver onFontLoadError) {
      this.text = text;
      this.font = font;
      this.preemptive = preemptive;
      this.onFontLoadSuccess = onFontLoadSuccess;
      this.onFontLoadError = onFontLoadError;
   }

   public final void updateRenderer(RenderDirection drawState) {
      Holder renderer = this.cachedRenderer;
      // The draw state is compared by reference, so an equal but distinct instance still forces a
      // rebuild; the first call always builds, because nothing is cached yet.
      if (renderer == null || drawState != this.cachedDrawState || renderer.needsRemeasure()) {
         this.cachedDrawState = drawState;
         // The font is resolved again for the new draw state before the Holder is built with an
         // empty item list.
         ResolvedFamily resolvedFont = FontResolver.resolve(this.font, drawState);
         renderer = new Holder(this.text, resolvedFont, (java.util.List) EmptyItems.INSTANCE, this.onFontLoadSuccess, this.onFontLoadError, this.preemptive);
      }

      this.cachedRenderer = renderer;
   }
}
