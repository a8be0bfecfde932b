// Stand-in: the semantics Role under the name a selectable element keeps it by (rm5).
package unnamed

typealias SemanticRole = rm5
