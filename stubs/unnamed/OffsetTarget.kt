// Stand-in for the target an offset value belongs to, passed through unopened.
package unnamed

interface OffsetTarget
