// Stand-in: the placement of Arrangement.SpaceBetween (first item at the start, last at the end, equal gaps between).
package unnamed;

public final class ArrangementUtils {
    private ArrangementUtils() {
    }

    /** Positions of the items (in input order) in totalSize; reversed lays them out from the last. */
    public static void arrange(int totalSize, int[] sizes, int[] outPositions, boolean reversed) {
        int count = sizes.length;
        if (count == 0) {
            return;
        }
        int consumed = 0;
        for (int size : sizes) {
            consumed += size;
        }
        float gap = count > 1 ? (float) (totalSize - consumed) / (count - 1) : 0.0f;
        float current = 0.0f;
        for (int step = 0; step < count; step++) {
            int index = reversed ? count - 1 - step : step;
            outPositions[index] = Math.round(current);
            current += sizes[index] + gap;
        }
    }
}
