/*
 * Holds twelve image request settings as an immutable value and defines equality and hashing over
 * them. equals compares context, colorSpace and transformations through gz2.w, config, precision
 * and the three qc0 policies by identity, and size and scale with equals.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.Arrays;

public final class ImageOptions {

    public final Context context;
    public final Bitmap.Config config;
    public final yd6 colorSpace;
    public final Precision precision;
    public final boolean premultiplied;
    public final boolean allowRgb565;
    public final em2 transformations;
    public final rq6 size;
    public final Scale scale;
    public final qc0 memoryPolicy;
    public final qc0 diskPolicy;
    public final qc0 networkPolicy;

    public ImageOptions(Context context, Bitmap.Config config, yd6 colorSpace, Precision precision, boolean premultiplied, boolean allowRgb565, em2 transformations, rq6 size, Scale scale, qc0 memoryPolicy, qc0 diskPolicy, qc0 networkPolicy) {
        this.context = context;
        this.config = config;
        this.colorSpace = colorSpace;
        this.precision = precision;
        this.premultiplied = premultiplied;
        this.allowRgb565 = allowRgb565;
        this.transformations = transformations;
        this.size = size;
        this.scale = scale;
        this.memoryPolicy = memoryPolicy;
        this.diskPolicy = diskPolicy;
        this.networkPolicy = networkPolicy;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return other instanceof ImageOptions && gz2.w(this.context, ((ImageOptions) other).context) && this.config == ((ImageOptions) other).config && gz2.w(this.colorSpace, ((ImageOptions) other).colorSpace) && this.precision == ((ImageOptions) other).precision && this.premultiplied == ((ImageOptions) other).premultiplied && this.allowRgb565 == ((ImageOptions) other).allowRgb565 && gz2.w(this.transformations, ((ImageOptions) other).transformations) && this.size.equals(((ImageOptions) other).size) && this.scale.equals(((ImageOptions) other).scale) && this.memoryPolicy == ((ImageOptions) other).memoryPolicy && this.diskPolicy == ((ImageOptions) other).diskPolicy && this.networkPolicy == ((ImageOptions) other).networkPolicy;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Dereferences every field, so hashCode needs all of them non-null.
        int result = this.context.hashCode() * 31;
        // Multiplying by 961, which is 31 squared, advances the running hash by two slots at once.
        result = (this.config.hashCode() + result) * 961;
        result = (this.colorSpace.hashCode() + result) * 31;
        result = HashUtil.hashCombine((this.precision.hashCode() + result) * 31, 31, this.premultiplied);
        // 1231 is Boolean.hashCode(true), folded in as a constant; transformations contributes the
        // contents of its e array, not its own hashCode.
        result = (((Boolean.hashCode(this.allowRgb565) + result) * 31 + 1231) * 961 + Arrays.hashCode(this.transformations.e)) * 31;
        // Only size.a and scale.e enter the hash, while equals compares the whole size and scale,
        // so equal options hash alike when equal sizes and scales share those parts.
        result = (this.size.a.hashCode() + result) * 31;
        result = (this.scale.e.hashCode() + result) * 31;
        result = (this.memoryPolicy.hashCode() + result) * 31;
        result = (this.diskPolicy.hashCode() + result) * 31;
        return this.networkPolicy.hashCode() + result;
    }
}
