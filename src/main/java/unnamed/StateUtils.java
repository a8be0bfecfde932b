/*
 * Static helpers for a table stored as records of five ints and for a list of GroupAnchor entries
 * that binarySearch expects ordered by effective location. binarySearch returns a match index or
 * -(insertion point + 1), and findInsertionIndex turns either result into a plain index.
 */
package unnamed;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;

public abstract class StateUtils {

    public static final CompositionHandle checkComposer(CompositionHandle compositionHandle) {
        CompositionHandle compositionHandle2 = compositionHandle instanceof CompositionHandle ? compositionHandle : null;
        if (compositionHandle2 != null) {
            return compositionHandle2;
        }
        RuntimeErrors.report("Inconsistent composition");
        ProtoKeyAdapter.throwNothingValue();
        return null;
    }

    public static final int findInsertionIndex(ArrayList arrayList, int i, int i2) {
        int binarySearch = binarySearch(arrayList, i, i2);
        return binarySearch >= 0 ? binarySearch : -(binarySearch + 1);
    }

    public static final int binarySearch(ArrayList arrayList, int i, int i2) {
        int i4 = 0;
        int i5 = arrayList.size() - 1;
        while (i4 <= i5) {
            // Locations 2, 5, 9 with target 6, if compare orders as integers: mid 1 sees 5 and
            // moves right, mid 2 sees 9 and moves left. The search returns -3, and
            // findInsertionIndex gives 2.
            int i6 = (i4 + i5) >>> 1;
            int slot = ((GroupAnchor) arrayList.get(i6)).location;
            // negative locations are counted from the end
            if (slot < 0) {
                // With i2 of 100, a stored -3 compares as 97.
                slot += i2;
            }
            int cmp = CollectionUtils2.compare(slot, i);
            if (cmp < 0) {
                i4 = i6 + 1;
            } else if (cmp <= 0) {
                return i6;
            } else {
                i5 = i6 - 1;
            }
        }
        return -(i4 + 1);
    }

    public static final int getNodeSize(int i, int[] iArr) {
        int i2 = i * 5;
        // For slot 4 holding 3 and slot 1 holding 0x30000000, the shift leaves 3, which has two
        // set bits, so the result is 5.
        return iArr[i2 + 4] + Integer.bitCount(iArr[i2 + 1] >> 28);
    }

    public static final void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }

    public static final void setDataIndex(int i, int i2, int[] iArr) {
        int i3 = (i * 5) + 1;
        // The mask keeps the top six bits of slot 1 and replaces the low 26 with i2, which must
        // fit in 26 bits to leave the top bits intact.
        iArr[i3] = (iArr[i3] & (-67108864)) | i2;
    }
}
