/*
 * The pool is built once, in the constructor, from the arguments as given.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

/** Stand-in for okhttp's ConnectionPool (served by okhttp3.ConnectionPool). */
public final class PoolSettings {
    public final okhttp3.ConnectionPool pool;

    public PoolSettings(int maxIdleConnections, long keepAlive, TimeUnit unit) {
        this.pool = new okhttp3.ConnectionPool(maxIdleConnections, keepAlive, unit);
    }
}
