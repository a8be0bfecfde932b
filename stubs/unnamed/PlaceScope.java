// Stand-in for the scope a layout modifier's placeChildren runs in: no member is read on it.
package unnamed;

public interface PlaceScope {
}
