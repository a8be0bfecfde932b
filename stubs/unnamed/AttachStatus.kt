// Stand-in for whether a slot's host node is attached.
package unnamed

enum class AttachStatus { Attached, Detached }
