/*
 * Pairs a HolderDelegate with an AtomicReference that starts out null, so the held value can be
 * set and read atomically later.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ReferenceHolder {
    public final HolderDelegate delegate;
    public final AtomicReference ref;

    public ReferenceHolder(HolderDelegate holderDelegate) {
        this.delegate = holderDelegate;
        this.ref = new AtomicReference(null);
    }
}
