// Stand-in for the UI library's focus properties block holder: block sets a focused node's properties (can focus, next, previous ...).
package unnamed

class FocusPropertiesCallback(val block: (Any?) -> Unit)
