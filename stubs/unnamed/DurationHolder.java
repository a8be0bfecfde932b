// Stand-in: a length of time in milliseconds (ActionDispatcher kind 3 converts it).
package unnamed;

public class DurationHolder {
    public final long millis;

    public DurationHolder(long millis) {
        this.millis = millis;
    }
}
