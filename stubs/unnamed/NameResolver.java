// Stand-in: kotlin-reflect's NameResolver: the strings and qualified class names of a metadata message, by index.
package unnamed;

public interface NameResolver {
    String getString(int index);

    /** The class name at index, as "a/b/Outer.Inner". */
    String getQualifiedClassName(int index);
}
