// Stand-in for a graph node's scope as a graph scope gives it: no member is read on it.
package unnamed

interface NodeScope
