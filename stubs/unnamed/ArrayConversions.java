// Stand-in: Array.asList under this holder's name.
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class ArrayConversions {
    private ArrayConversions() {
    }

    public static List toList(Object[] array) {
        return Arrays.asList(array);
    }
}
