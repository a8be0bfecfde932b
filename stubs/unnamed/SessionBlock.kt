// Stand-in for the UI library's platform text input session block: suspends in the session scope until cancelled.
package unnamed

typealias SessionBlock = suspend (Any?) -> Nothing
