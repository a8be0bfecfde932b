// Stand-in: kotlin's AbstractList (a read-only list from size and get) under its merged name.
package unnamed;

public abstract class BaseList extends kotlin.collections.AbstractList {
    public BaseList(int unused) {
    }
}
