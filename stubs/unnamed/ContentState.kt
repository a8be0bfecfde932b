// Stand-in for the UI library state a content coroutine acts on (a bring-into-view or transform target), passed through unopened.
package unnamed

interface ContentState
