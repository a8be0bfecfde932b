// Stand-in for the owner of an animated value held by a Holder: no member is read on it.
package unnamed

interface ValueOwner
