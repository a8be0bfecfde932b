/*
 * Declares lock and unlock operations for implementations to supply.
 */
package unnamed;

public interface Locker {
    void lock();
    void unlock();
}
