// Stand-in for the spec an animated value follows, plain data: no member is read on it.
package unnamed

interface ValueSpec
