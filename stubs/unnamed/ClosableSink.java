// Stand-in for okio's Sink as the exchange of an upgraded HTTP call hands it over (only closed here).
package unnamed;

import java.io.Closeable;

public interface ClosableSink extends Closeable {
}
