// Stand-in for the UI library's vector path parser (PathParser.parsePathString) in the parser role of StateHolder2: SVG
// path data turned into the path's commands.
package unnamed

/** Parses the SVG path data [text] and appends its commands to [items] (the list is not cleared here). */
fun StateHolder2.parse(text: String, items: ArrayList<Any?>) {
    var i = 0
    val n = text.length
    val args = ArrayList<Float>()
    while (i < n) {
        val c = text[i]
        if (!c.isLetter() || c == 'e' || c == 'E') {
            i++
            continue
        }
        // the numbers up to the next command letter
        var end = i + 1
        while (end < n && (!text[end].isLetter() || text[end] == 'e' || text[end] == 'E')) end++
        args.clear()
        readNumbers(text, i + 1, end, args)
        addCommands(c, args, items)
        i = end
    }
}

private fun readNumbers(text: String, start: Int, end: Int, out: ArrayList<Float>) {
    var i = start
    while (i < end) {
        val c = text[i]
        if (c == ' ' || c == ',' || c == '\t' || c == '\n' || c == '\r') {
            i++
            continue
        }
        var j = i
        var seenDot = false
        var seenExp = false
        if (text[j] == '-' || text[j] == '+') j++
        while (j < end) {
            val d = text[j]
            when {
                d.isDigit() -> j++
                d == '.' && !seenDot && !seenExp -> { seenDot = true; j++ }
                (d == 'e' || d == 'E') && !seenExp -> {
                    seenExp = true
                    j++
                    if (j < end && (text[j] == '-' || text[j] == '+')) j++
                }
                else -> break
            }
        }
        if (j == i) j++ else out.add(text.substring(i, j).toFloat())
        i = j
    }
}

private fun addCommands(cmd: Char, a: List<Float>, items: ArrayList<Any?>) {
    if (cmd == 'z' || cmd == 'Z') {
        items.add(CloseNode.INSTANCE)
        return
    }
    // A letter outside this table adds no node and its numbers are dropped, whereas Compose's path
    // parser throws an IllegalArgumentException for an unknown command.
    val step = when (cmd) {
        'm', 'M', 'l', 'L', 't', 'T' -> 2
        'h', 'H', 'v', 'V' -> 1
        'c', 'C' -> 6
        's', 'S', 'q', 'Q' -> 4
        'a', 'A' -> 7
        else -> return
    }
    var k = 0
    while (k + step <= a.size) {
        items.add(
            when (cmd) {
                // coordinate pairs after a move are lines
                'm' -> if (k == 0) RelativeMoveNode(a[k], a[k + 1]) else RelativeLineNode(a[k], a[k + 1])
                'M' -> if (k == 0) MoveNode(a[k], a[k + 1]) else LineNode(a[k], a[k + 1])
                'l' -> RelativeLineNode(a[k], a[k + 1])
                'L' -> LineNode(a[k], a[k + 1])
                'h' -> RelativeHorizontalNode(a[k])
                'H' -> HorizontalNode(a[k])
                'v' -> RelativeVerticalNode(a[k])
                'V' -> VerticalNode(a[k])
                'c' -> RelativeCurveNode(a[k], a[k + 1], a[k + 2], a[k + 3], a[k + 4], a[k + 5])
                'C' -> CurveNode(a[k], a[k + 1], a[k + 2], a[k + 3], a[k + 4], a[k + 5])
                's' -> RelativeCurveTo(a[k], a[k + 1], a[k + 2], a[k + 3])
                'S' -> ReflectiveCurveSegment(a[k], a[k + 1], a[k + 2], a[k + 3])
                'q' -> RelativeQuadNode(a[k], a[k + 1], a[k + 2], a[k + 3])
                'Q' -> QuadNode(a[k], a[k + 1], a[k + 2], a[k + 3])
                't' -> RelativeReflectiveQuadNode(a[k], a[k + 1])
                'T' -> ReflectiveQuadNode(a[k], a[k + 1])
                'a' -> RelativeArcNode(a[k], a[k + 1], a[k + 2], a[k + 3] != 0f, a[k + 4] != 0f, a[k + 5], a[k + 6])
                else -> ArcNode(a[k], a[k + 1], a[k + 2], a[k + 3] != 0f, a[k + 4] != 0f, a[k + 5], a[k + 6])
            }
        )
        k += step
    }
}
