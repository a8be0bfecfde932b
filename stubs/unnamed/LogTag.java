// Stand-in for an HTTP client's task queue (okhttp's task runner, in the wallet SDK): its name, as the task log names it.
package unnamed;

public class LogTag {
    public final String name;

    public LogTag(String name) {
        this.name = name;
    }
}
