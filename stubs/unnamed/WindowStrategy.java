// Stand-in: a marker interface ComposeStrategy implements (no member of it is called).
package unnamed;

public interface WindowStrategy {
}
