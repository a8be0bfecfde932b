/*
 * Carries one long, millis, set at construction and public afterwards.
 */
package unnamed;

public final class TimeoutValue extends TimeoutSpec {
    public final long millis;

    public TimeoutValue(long millis) {
        this.millis = millis;
    }
}
