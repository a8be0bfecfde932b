/*
 * Packs a sample's width and height into one long and asks the scope to seek to it, keeping a
 * separate sample, position and callback for the forward and backward directions. In the backward
 * direction an optional SeekCache can replace the packed value with the position held in a
 * returned SeekProgress, and that value is remembered in lastPosition. reset puts lastPosition
 * back to its starting value.
 */
package unnamed;

public final class SeekPointHandler extends SeekHandlerBase {
   public LayoutMeasure forwardSample;
   public LayoutMeasure backwardSample;
   public SeekCache cache;
   public StateHolder4 clock;
   public SeekController controller;
   public long forwardPosition;
   public long backwardPosition;
   public final PositionCallback forwardCallback;
   public final PositionCallback backwardCallback;
   public long lastPosition;

   public SeekPointHandler(SeekCache cache, StateHolder4 clock, SeekController controller) {
      super();
      this.cache = cache;
      this.clock = clock;
      this.controller = controller;
      long initial = 0L;
      this.forwardPosition = initial;
      initial = 0L;
      this.backwardPosition = initial;
      // Each direction has its own callback on this handler, told apart by the byte flag: 1 for
      // forward and 0 for backward.
      this.forwardCallback = new PositionCallback(this, (byte)1);
      this.backwardCallback = new PositionCallback(this, (byte)0);
      // reset restores this same value, and only backward seeks overwrite it.
      initial = -9223372034707292160L;
      this.lastPosition = initial;
   }

   @Override
   public final void reset() {
      this.lastPosition = -9223372034707292160L;
   }

   @Override
   public final SeekResult seekTo(SeekScope scope, SampleSource source, long constraints) {
      LayoutMeasure sample = source.sampleAt(constraints);
      long position;
      // width in the high 32 bits, height in the low 32 bits
      if (scope.isForward()) {
         // Masking height with 4294967295 keeps a negative height from sign-extending into the
         // width bits. For example, width 3 and height -1 pack to 3 << 32 | 4294967295.
         position = (long)sample.width << 32 | 4294967295L & (long)sample.height;
      } else {
         SeekCache cache = this.cache;
         int width = sample.width;
         // Without a cache, the packed size is used unchanged and also recorded as lastPosition.
         if (cache == null) {
            position = (long)width << 32 | 4294967295L & (long)sample.height;
            this.lastPosition = position;
         } else {
            position = (long)width << 32 | 4294967295L & (long)sample.height;
            // The cache receives two SeekCallback objects bound to the packed position, with flags
            // 0 and 1, and the position actually used comes from the returned state's
            // SeekProgress.
            ProgressState state = cache.lookup(new SeekCallback(this, position, (byte)0), null, null, new SeekCallback(this, position, (byte)1));
            position = ((SeekProgress)state.getValue()).position;
            this.lastPosition = ((SeekProgress)state.getValue()).position;
         }
      }

      if (scope.isForward()) {
         this.forwardSample = sample;
         this.forwardPosition = position;
         // Unpacking reverses the packing: shifting right by 32 gives the width, and the int cast
         // keeps the low 32 bits as the height.
         return scope.seek((int)(position >> 32), (int)position, SeekOptions.DEFAULT, this.forwardCallback);
      } else {
         this.backwardSample = sample;
         this.backwardPosition = position;
         return scope.seek((int)(position >> 32), (int)position, SeekOptions.DEFAULT, this.backwardCallback);
      }
   }
}
