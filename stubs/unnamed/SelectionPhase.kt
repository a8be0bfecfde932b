// Stand-in for the phases a selection's request goes through, in the order the action branches on.
package unnamed

enum class SelectionPhase { SUCCESS, IDLE, LOADING, RETRY, EMPTY, REFRESH }
