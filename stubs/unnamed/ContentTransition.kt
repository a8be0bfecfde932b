// Stand-in for the transition an animated content change runs with (handed on to its scoped task).
package unnamed

interface ContentTransition
