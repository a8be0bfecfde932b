// Stand-in for an HTTP client's scheduled task (okhttp's task runner, in the wallet SDK): its name, as the task log names it.
package unnamed;

public class LogEntry {
    public final String name;

    public LogEntry(String name) {
        this.name = name;
    }
}
