// Stand-in for the options a content lambda is built with (held as is).
package unnamed;

public interface ContentOptions {
}
