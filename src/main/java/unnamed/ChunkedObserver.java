package unnamed;

import java.util.Comparator;

/** Orders the redactor's keys longest first, so a key inside a longer one is not replaced first. */
public final class ChunkedObserver implements Comparator {
    public final byte kind;

    public ChunkedObserver(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return Integer.compare(((String) b).length(), ((String) a).length());
    }
}
