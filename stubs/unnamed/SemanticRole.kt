// Stand-in: the semantics Role under the name a selectable element keeps it by (Role).
package unnamed

typealias SemanticRole = Role
