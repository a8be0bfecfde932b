package unnamed;

import java.util.NoSuchElementException;

import kotlinx.serialization.UnknownFieldException;

/** Stand-in for a merged holder of throw helpers (kotlin's iterator end, kotlinx.serialization's unknown element index). */
public final class uk5 {
    private uk5() {
    }

    /** An element index that the descriptor does not have. */
    public static void b(int index) {
        throw new UnknownFieldException(index);
    }

    /** next() past the end. */
    public static void l() {
        throw new NoSuchElementException();
    }
}
