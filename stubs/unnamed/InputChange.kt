// Stand-in: the pointer change under the name a pointer scope collector reads it by (SelectionKey).
package unnamed

typealias InputChange = SelectionKey
