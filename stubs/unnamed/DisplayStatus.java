// Stands in for the display status the tile's state collector stores: ACTIVE after an opened or updated event, IDLE after a closed one.
package unnamed;

public enum DisplayStatus {
    ACTIVE,
    IDLE
}
