// Stands in for emoji2's FontRequestMetadataLoader: c is the lock, e the loading executor, a(callback)
// loads the emoji font's metadata. The stand-in has no emoji metadata parser, so a load reports failure to the callback.
package unnamed;

import java.util.concurrent.Executor;

public final class FontRequestMetadataLoader {
    public final Object c = new Object();
    public Executor e;
    public final String providerAuthority;

    public FontRequestMetadataLoader(String providerAuthority) {
        this.providerAuthority = providerAuthority;
    }

    /** load(callback). */
    public void a(vx0 callback) {
        callback.b0(new UnsupportedOperationException("emoji font metadata from " + this.providerAuthority + " cannot be read by the stand-in"));
    }
}
