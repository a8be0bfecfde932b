// Stand-in for the callbacks of an animated content change (handed on to its scoped task).
package unnamed

interface ContentCallbacks
