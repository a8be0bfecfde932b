// Stand-in: the indexed read of kotlin's merged empty list.
package unnamed;

public interface Indexed {
    Object get(int index);
}
