/*
 * Painter that draws a VectorComponent with its own alpha and optional color filter, mirrored
 * horizontally when mirrorInRtl is true and the layout direction is right to left. Size and
 * mirroring live in snapshot state, so readers see updates made through those states.
 */
package unnamed;


import kotlin.Unit;

public final class FlippablePainter extends rm4 {
   public ColorFilter colorFilter;
   /**
    * Starts at zd6(0L); h() reports the value it holds as the intrinsic size.
    */
   public final SnapshotMutableStateImpl intrinsicSize = ms5.C(new zd6(0L));
   public final SnapshotMutableStateImpl mirrorInRtl = ms5.C(Boolean.FALSE);
   public final VectorComponent renderer;
   public final SnapshotMutableStateImpl invalidationState;
   public float alpha;

   public FlippablePainter(GroupComponent source) {
      super();
      VectorComponent created = new VectorComponent(source);
      // The renderer gets its callback before it is stored, so it is wired up from its first use.
      created.f = new PainterInvalidateCallback(this, (byte)13);
      this.renderer = created;
      xt1 policy = xt1.G0;
      // Read at the end of i, which registers drawing as dependent on this state.
      this.invalidationState = new SnapshotMutableStateImpl(Unit.INSTANCE, policy);
      this.alpha = 1.0F;
   }

   @Override
   public boolean d(float alpha) {
      this.alpha = alpha;
      return true;
   }

   @Override
   public boolean e(ColorFilter colorFilter) {
      this.colorFilter = colorFilter;
      return true;
   }

   @Override
   public long h() {
      return ((zd6)this.intrinsicSize.getValue()).a;
   }

   @Override
   public void i(wp1 scope) {
      ColorFilter filter = this.colorFilter;
      VectorComponent renderer = this.renderer;
      ColorFilter effectiveFilter = filter;
      // A filter set through e takes precedence; otherwise the renderer's own g state supplies
      // one, which may be null.
      if (filter == null) {
         effectiveFilter = (ColorFilter)renderer.g.getValue();
      }

      boolean mirrored;
      if (((Boolean)this.mirrorInRtl.getValue()).booleanValue() && scope.getLayoutDirection() == LayoutDirection.Rtl) {
         mirrored = true;
      } else {
         mirrored = false;
      }

      if (!mirrored) {
         renderer.e(scope, this.alpha, effectiveFilter);
      } else {
         long pivot = scope.x0();
         ht context = scope.l0();
         // Drawing state is saved before the flip and restored in finally, so the mirror never
         // carries into later drawing, even when rendering throws.
         long savedState = context.A();
         context.r().i();

         try {
            // Flip horizontally for right-to-left layouts.
            ((ah7)context.s).K(-1.0F, 1.0F, pivot);
            renderer.e(scope, this.alpha, effectiveFilter);
         } finally {
            nz4.w(context, savedState);
         }

      }

      this.invalidationState.getValue();
   }
}
