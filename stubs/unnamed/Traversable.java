// Stand-in: the iterable side of kotlin's merged empty list.
package unnamed;

public interface Traversable extends Iterable {
}
