// Stands in for kotlin's Sequence.toList under an obfuscated holder (L).
package unnamed;

import java.util.List;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class p26 {
    private p26() {
    }

    public static <T> List<T> L(Sequence<? extends T> sequence) {
        return SequencesKt.toList((Sequence<T>) sequence);
    }
}
