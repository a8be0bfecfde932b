// Stand-in: what a lazy layout's items are sized from, by index (packed size).
package unnamed;

public interface SizeSource {
    long sizeAt(int index);
}
