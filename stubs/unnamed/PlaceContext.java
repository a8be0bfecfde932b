// Stand-in for the context a layout modifier's placeChildren runs in: no member is read on it.
package unnamed;

public interface PlaceContext {
}
