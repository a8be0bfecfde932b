// Stand-in: Jackson's SubtypeResolver that a config keeps; the tree only passes it through.
package unnamed;

public interface SubtypeIntrospector {
}
