/*
 * Holds one shared formatter that prints instants as year-month-day hours:minutes:seconds, always
 * in UTC.
 */
package unnamed;

import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

public abstract class TimestampFormats {
    public static final DateTimeFormatter timestampFormatter;

    static {
        DateTimeFormatter withZone = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneOffset.UTC);
        timestampFormatter = withZone;
    }
}
