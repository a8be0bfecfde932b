// Stands in for the log rotation's holder as the failure dump reads it: the timestamp format of rotated logs (UTC instants).
package unnamed;

import java.time.format.DateTimeFormatter;

public final class LogRotation {
    public static final DateTimeFormatter TIMESTAMP_FORMAT = DateTimeFormatter.ISO_INSTANT;

    private LogRotation() {
    }
}
