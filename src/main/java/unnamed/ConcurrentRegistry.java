/*
 * Holds one ConcurrentHashMap, created empty with each instance, that callers can share across
 * threads.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class ConcurrentRegistry {

    public final ConcurrentHashMap cache = new ConcurrentHashMap();

}
