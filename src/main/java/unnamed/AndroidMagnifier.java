/*
 * Drives a platform magnifier: update applies an optional zoom and shows the magnifier over a
 * source point, and also places the magnifier when a position is given.
 */
package unnamed;

import android.widget.Magnifier;

public final class AndroidMagnifier extends MagnifierBase {
    @Override
    public void update(long sourceCenter, long magnifierCenter, float zoom) {
        // A NaN zoom leaves the current zoom unchanged.
        if (!Float.isNaN(zoom)) {
            this.magnifier.setZoom(zoom);
        }
        // Both coordinates packed into one long; the sentinel marks an unspecified magnifier position
        if ((9223372034707292159L & magnifierCenter) != 9205357640488583168L) {
            // Each long carries x as float bits in its high 32 bits and y in its low 32 bits.
            this.magnifier.show(Float.intBitsToFloat((int) (sourceCenter >> 32)), Float.intBitsToFloat((int) (sourceCenter & 4294967295L)), Float.intBitsToFloat((int) (magnifierCenter >> 32)), Float.intBitsToFloat((int) (magnifierCenter & 4294967295L)));
        } else {
            this.magnifier.show(Float.intBitsToFloat((int) (sourceCenter >> 32)), Float.intBitsToFloat((int) (sourceCenter & 4294967295L)));
        }
    }

    public AndroidMagnifier(Magnifier magnifier) {
        super(magnifier);
    }
}
