// Stand-in for Compose's ImageBitmap over an Android bitmap (a), under an obfuscated name.
package unnamed;

import android.graphics.Bitmap;

public final class lk {
    public final Bitmap a;

    public lk(Bitmap bitmap) {
        this.a = bitmap;
    }
}
