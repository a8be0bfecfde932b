// Stand-in for Compose's LazyLayoutKeyIndexMap: the items' keys by index and back.
package unnamed;

public interface KeyIndexMap {
    int size();

    Object keyAt(int index);

    int indexOf(Object key);
}
