/*
 * Stores every argument of one y31.d call so that the call can be run again later with a new
 * composer. The twelve fields are fixed at construction, and invoke replays them unchanged, adding
 * only the composer and recomputed change flags.
 */
package unnamed;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ContentLambda implements Function2 {
   public final GridCells source;
   public final e34 modifier;
   public final LazyGridState state;
   public final ContentPadding padding;
   public final HorizontalArrangement horizontal;
   public final VerticalArrangement vertical;
   public final FlingBehavior behavior;
   public final boolean enabled;
   public final OverscrollEffect effect;
   public final Function1 content;
   /**
    * These bits are passed, with bit 0 set, through ts0.x0 on each replay.
    */
   public final int changedFlags;
   /**
    * Stored as a short, so only the low 16 bits of the int passed to the constructor are kept.
    */
   public final short defaultFlags;

   public ContentLambda(GridCells source, e34 modifier, LazyGridState state, ContentPadding padding, HorizontalArrangement horizontal, VerticalArrangement vertical, FlingBehavior behavior, boolean enabled, OverscrollEffect effect, Function1 content, int changedFlags, int defaultFlags) {
      super();
      this.source = source;
      this.modifier = modifier;
      this.state = state;
      this.padding = padding;
      this.horizontal = horizontal;
      this.vertical = vertical;
      this.behavior = behavior;
      this.enabled = enabled;
      this.effect = effect;
      this.content = content;
      this.changedFlags = changedFlags;
      this.defaultFlags = (short)defaultFlags;
   }

   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      eh2 composer = (eh2)composerArg;
      ((Integer)changedArg).getClass();
      // Re-invokes the wrapped composable with the stored flags, forcing it to recompose.
      int flags = ts0.x0(this.changedFlags | 1);
      y31.d(this.source, this.modifier, this.state, this.padding, this.horizontal, this.vertical, this.behavior, this.enabled, this.effect, this.content, composer, flags, this.defaultFlags);
      return Unit.INSTANCE;
   }
}
