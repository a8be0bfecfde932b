/*
 * Abstract header base whose subclasses report a duration as a long.
 */
package unnamed;

public abstract class TimeSource extends HttpHeaderBase {
    public TimeSource(){}

    public abstract long getDuration();

}
