// Stand-in for the text library's ParagraphInfo: one paragraph's measure and its range [start, end) in the whole text.
package unnamed

class ParagraphInfo(@JvmField val measure: ParagraphMeasure, @JvmField val start: Int, @JvmField val end: Int)
