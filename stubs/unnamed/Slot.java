// Stand-in: an element kept in a one-slot array.
package unnamed;

public interface Slot {
}
