/*
 * Pairs a bitmap drawable with a flag as a value whose equality and hash depend on both fields.
 */
package unnamed;

import android.graphics.drawable.BitmapDrawable;

public final class DrawableEntry {

    public final BitmapDrawable drawable;
    public final boolean flag;

    public DrawableEntry(
            final BitmapDrawable drawable,
            final boolean flag
    ) {
        this.drawable = drawable;
        this.flag = flag;
    }

    @Override
    public boolean equals(
            final Object other
    ) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DrawableEntry)) {
            return false;
        }
        DrawableEntry that = (DrawableEntry) other;
        // The drawable is dereferenced here and in hashCode, so a null drawable throws
        // NullPointerException.
        if (!this.drawable.equals(that.drawable)) {
            return false;
        }
        if (this.flag != that.flag) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is 31 times the drawable's hash plus Boolean.hashCode of the flag; a drawable
        // hash of 2 with true gives 62 + 1231 = 1293.
        int result =
                this.drawable.hashCode() * 31;
        int flagHash =
                Boolean.hashCode(this.flag);
        return flagHash + result;
    }
}
