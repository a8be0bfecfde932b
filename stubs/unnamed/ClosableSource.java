// Stand-in for okio's Source as the exchange of an upgraded HTTP call hands it over (only closed here).
package unnamed;

import java.io.Closeable;

public interface ClosableSource extends Closeable {
}
