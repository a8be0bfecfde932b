/*
 * Paints a bitmap at a size packed into one long, with the width in the high 32 bits and the
 * height in the low 32. The constructor checks that size against the bitmap. Calls to d and e
 * store the alpha and colour filter. Method i later passes these to wp1.F, together with the draw
 * scope's size rounded to whole pixels.
 */
package unnamed;

public final class BitmapPainter extends rm4 {

    public final ImageBitmap image;
    public final long srcOffset;
    public final long srcSize;
    public float alpha;
    public ColorFilter colorFilter;
    public boolean isFilterEnabled;

    public BitmapPainter(ImageBitmap image, long offset) {
        this.image = image;
        this.srcOffset = offset;
        this.isFilterEnabled = true;
        // For width 100 and height 50 the offset is (100L << 32) | 50, so the shift gives 100 and
        // the mask gives 50.
        int width = (int) (offset >> 32);
        int height = (int) (offset & 4294967295L);
        // Both parts must be non-negative and must fit inside image.a; otherwise ErrorLog.q
        // records the failure before the throw.
        if (width >= 0 && height >= 0) {
            if (width <= image.a.getWidth() && height <= image.a.getHeight()) {
                this.srcSize = offset;
                this.alpha = 1.0f;
                return;
            }
        }
        ErrorLog.q("Failed requirement.");
        throw null;
    }

    @Override
    public final boolean d(float f) {
        this.alpha = f;
        return true;
    }

    @Override
    public final boolean e(ColorFilter filter) {
        this.colorFilter = filter;
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BitmapPainter) {
                BitmapPainter bitmapPainter = (BitmapPainter) obj;
                ImageBitmap otherImage = bitmapPainter.image;
                // Images are compared with CollectionUtils2.w, the packed sizes with rx2.a, and
                // then the filter flag.
                if (CollectionUtils2.w(this.image, otherImage) && jx2.a(0L, 0L) && rx2.a(this.srcOffset, bitmapPainter.srcOffset)) {
                    return this.isFilterEnabled == bitmapPainter.isFilterEnabled;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final long h() {
        return UiUtils.C0(this.srcSize);
    }

    @Override
    public final int hashCode() {
        int a = LongHashUtil.a(((this.image.hashCode() * 31) + 0) * 31, 31, this.srcOffset);
        return Integer.hashCode(this.isFilterEnabled ? 1 : 0) + a;
    }

    @Override
    public final void i(wp1 drawScope) {
        // Round the draw size to whole pixels and pack width and height into one long
        long j = ((long) Math.round(Float.intBitsToFloat((int) (drawScope.e() >> 32)))) << 32;
        // A draw size of 99.6 by 50.4 becomes 100 and 50, packed the same way as the constructor's
        // offset.
        long size = j | (Math.round(Float.intBitsToFloat((int) (drawScope.e() & 4294967295L))) & 4294967295L);
        wp1.F(drawScope, this.image, this.srcOffset, size, this.alpha, this.colorFilter, this.isFilterEnabled ? 1 : 0, 328);
    }

    @Override
    public final String toString() {
        String offsetText = jx2.d(0L);
        String sizeText = rx2.b(this.srcOffset);
        // The flag only maps to 0 or 1, so the printed name is None or Low.
        int quality = this.isFilterEnabled ? 1 : 0;
        String qualityName = quality == 0 ? "None" : quality == 1 ? "Low" : quality == 2 ? "Medium" : quality == 3 ? "High" : "Unknown";
        StringBuilder sb = new StringBuilder("BitmapPainter(image=");
        sb.append(this.image);
        sb.append(", srcOffset=");
        sb.append(offsetText);
        sb.append(", srcSize=");
        return FloatHashUtil.l(sb, sizeText, ", filterQuality=", qualityName, ")");
    }
}
