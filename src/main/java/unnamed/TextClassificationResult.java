/*
 * A value holder pairing a text, a selection packed into a long, the platform TextClassification
 * and a list of icons. It provides value-based equals, hashCode and toString, and handles the
 * selection through the xu6 helpers rather than as a raw long.
 */
package unnamed;

import android.view.textclassifier.TextClassification;

import java.util.ArrayList;

public final class TextClassificationResult {
    public final CharSequence text;
    public final long selection;
    public final TextClassification textClassification;
    public final ArrayList icons;

    public TextClassificationResult(CharSequence charSequence, long j, TextClassification textClassification, ArrayList arrayList) {
        this.text = charSequence;
        this.selection = j;
        this.textClassification = textClassification;
        this.icons = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TextClassificationResult) {
                TextClassificationResult textClassificationResult = (TextClassificationResult) obj;
                // All four fields must match; text and textClassification go through gz2.w,
                // selection through xu6.b, and icons through ArrayList.equals.
                if (gz2.w(this.text, textClassificationResult.text) && xu6.b(this.selection, textClassificationResult.selection) && gz2.w(this.textClassification, textClassificationResult.textClassification) && this.icons.equals(textClassificationResult.icons)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Dereferences text, textClassification and icons directly, so all three must be non-null
        // for hashing. p04.a folds the selection into the running value before the classification
        // and icons hashes are added.
        int iHashCode = this.text.hashCode() * 31;
        int i = xu6.c;
        return this.icons.hashCode() + ((this.textClassification.hashCode() + p04.a(iHashCode, 31, this.selection)) * 31);
    }

    @Override
    public final String toString() {
        // xu6.h renders the selection in readable form instead of printing the packed long.
        return "TextClassificationResult(text=" + ((Object) this.text) + ", selection=" + ((Object) xu6.h(this.selection)) + ", textClassification=" + this.textClassification + ", icons=" + this.icons + ")";
    }
}
