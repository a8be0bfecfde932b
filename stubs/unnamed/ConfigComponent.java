// Stand-in: a part of Jackson's mapper config (mix-ins, root names, overrides, coercions); the tree only passes it through.
package unnamed;

public interface ConfigComponent {
}
