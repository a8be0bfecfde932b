// Stand-in for Compose's ImageBitmap over an Android bitmap (a),.
package unnamed;

import android.graphics.Bitmap;

public final class ImageBitmap {
    public final Bitmap a;

    public ImageBitmap(Bitmap bitmap) {
        this.a = bitmap;
    }
}
