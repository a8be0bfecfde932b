/*
 * Packs several unrelated one-argument callbacks into one class. `kind` chooses the branch, and
 * the three captured slots plus `value` hold that branch's inputs, which are cast back on each
 * call. The secondary constructors fix kinds 0 to 2 and reorder their arguments into the slots, so
 * kinds 3 and above come only from the primary constructor. Kind 0 draws a layer offset to a
 * rectangle, kind 1 builds a shape outline for a draw cache, kind 2 writes per-character boxes for
 * one paragraph into a shared array, kind 3 runs a push-message query, and the rest handle an
 * authentication error.
 */
package unnamed

import android.text.Layout
import com.valtatix.android.internal.common.scope
import com.valtatix.android.sdk.storage.data.dao.PushMessageQueries
import com.valtatix.foundation.common.model.Topic
import kotlinx.coroutines.launch

class BranchLambda(
    val captured1: Any?,
    val captured2: Any?,
    val captured3: Any?,
    val value: Long,
    val kind: Byte,
) : (Any?) -> Any? {

    /**
     * Puts the paint in the third slot and the packed value in `value`, the order kind 0 reads
     * them back in.
     */
    constructor(rect: Rect2, layerRef: Ref<Any?>, packedValue: Long, paint: PaintSpec) :
        this(rect, layerRef, paint, packedValue, 0)

    constructor(shape: ShapeType, packedValue: Long, style: OutlineStyle, effect: OutlineEffect) :
        this(shape, style, effect, packedValue, 1)

    /**
     * Kind 2 reads and then advances offsetCell and heightCell on each call, so calls that share
     * them append their boxes one after another and stack paragraphs by height.
     */
    constructor(long: Long, bounds: FloatArray, offsetCell: Request3, heightCell: Request4) :
        this(bounds, offsetCell, heightCell, long, 2)

    override fun invoke(arg: Any?): Any? {
        val unit = Unit
        when (kind.toInt()) {
            0 -> {
                val rect = captured1 as Rect2
                val layerRef = captured2 as Ref<Any?>
                val packedValue = value
                val paint = captured3 as PaintSpec
                val drawing = arg as DrawingScope
                drawing.drawContent()
                val dx = rect.left
                val dy = rect.top
                val canvas = drawing.drawContext
                // Content is drawn first, untranslated. The translation is undone in finally, so
                // the canvas transform is restored even if the layer drawing throws.
                canvas.transform.translate(dx, dy)
                try {
                    DrawHelpers.draw(drawing, layerRef.value as Layer, packedValue, 0L, 0.0F, paint, 0, 890)
                } finally {
                    canvas.transform.translate(-dx, -dy)
                }
                return unit
            }
            1 -> {
                val shape = captured1 as ShapeType
                val style = captured2 as OutlineStyle
                val effect = captured3 as OutlineEffect
                val cacheScope = arg as DrawCacheScope
                // Four units scaled by density; for example, density 2.5 gives a width of 10.
                val width = cacheScope.density * 4.0F
                val outline = shape.createOutline(cacheScope.cacheParams.packedSize, cacheScope.layoutDirection, cacheScope)
                return cacheScope.outline(ShapeFill(value, width, outline, style, effect))
            }
            2 -> {
                val bounds = captured1 as FloatArray
                val offsetCell = captured2 as Request3
                val heightCell = captured3 as Request4
                val info = arg as ParagraphSlice
                val startIndex = info.startIndex
                val paragraph = info.paragraph
                val endIndex = info.endIndex
                val range = value
                // Clamps the requested range to this paragraph's [startIndex, endIndex] and then
                // converts both ends to paragraph-local offsets. For example, range 5..20 with a
                // paragraph covering 10..30 gives 10..20.
                val rangeStart = if (startIndex > TextConstants.start(range)) info.startIndex else TextConstants.start(range)
                val rangeEnd = if (endIndex >= TextConstants.end(range)) TextConstants.end(range) else endIndex
                val localRange = CommonUtils.packRange(info.toLocalIndex(rangeStart), info.toLocalIndex(rangeEnd))
                var arrayIndex = offsetCell.value
                val textLayout = paragraph.layout
                val startOffset = TextConstants.start(localRange)
                val endOffset = TextConstants.end(localRange)
                val layout: Layout = textLayout.layout
                val length = layout.text.length
                if (startOffset < 0) {
                    ArgumentChecks.fail("startOffset must be > 0")
                }
                if (startOffset >= length) {
                    ArgumentChecks.fail("startOffset must be less than text length")
                }
                if (endOffset <= startOffset) {
                    ArgumentChecks.fail("endOffset must be greater than startOffset")
                }
                if (endOffset > length) {
                    ArgumentChecks.fail("endOffset must be smaller or equal to text length")
                }
                // Each character takes four floats (left, top, right, bottom), so 3 characters
                // need 12 free slots from arrayIndex.
                val requiredSize = (endOffset - startOffset) shl 2
                if (bounds.size - arrayIndex < requiredSize) {
                    ArgumentChecks.fail("array.size - arrayStart must be greater or equal than (endOffset - startOffset) * 4")
                }
                // Visits every line the range touches; on each line, only characters inside both
                // the range and the line are measured.
                var line = textLayout.lineForOffset(startOffset)
                val lastLine = textLayout.lineForOffset(endOffset - 1)
                val offsetCache = LineOffsetCache(LineSource(textLayout.layout))
                if (line <= lastLine) {
                    while (true) {
                        val lineStart = layout.getLineStart(line)
                        val lineEnd = textLayout.lineEnd(line)
                        var offset = maxOf(startOffset, lineStart)
                        val limit = minOf(endOffset, lineEnd)
                        val top = textLayout.lineTop(line)
                        val bottom = textLayout.lineBottom(line)
                        // 1 when the paragraph runs left to right
                        val ltr = if (layout.getParagraphDirection(line) == 1) 1 else 0
                        while (offset < limit) {
                            val rtlCharAt = layout.isRtlCharAt(offset)
                            val left: Float
                            val right: Float
                            // Which computed offset becomes the left edge depends on the paragraph
                            // direction and the character's own direction: an RTL character swaps
                            // the two. The last flag passed to computeOffset is true only when the
                            // character's direction matches the paragraph's.
                            if (ltr != 0) {
                                if (!rtlCharAt) {
                                    left = offsetCache.computeOffset(offset, false, false, true)
                                    right = offsetCache.computeOffset(offset + 1, true, true, true)
                                } else if (rtlCharAt) {
                                    right = offsetCache.computeOffset(offset, false, false, false)
                                    left = offsetCache.computeOffset(offset + 1, true, true, false)
                                } else {
                                    left = offsetCache.computeOffset(offset, false, false, false)
                                    right = offsetCache.computeOffset(offset + 1, true, true, false)
                                }
                            } else if (rtlCharAt) {
                                right = offsetCache.computeOffset(offset, false, false, true)
                                left = offsetCache.computeOffset(offset + 1, true, true, true)
                            } else {
                                left = offsetCache.computeOffset(offset, false, false, false)
                                right = offsetCache.computeOffset(offset + 1, true, true, false)
                            }
                            bounds[arrayIndex] = left
                            bounds[arrayIndex + 1] = top
                            bounds[arrayIndex + 2] = right
                            bounds[arrayIndex + 3] = bottom
                            arrayIndex += 4
                            offset++
                        }
                        if (line == lastLine) {
                            break
                        }
                        line++
                    }
                }
                // Shift the new boxes down by the height of the preceding paragraphs
                val filledEnd = offsetCell.value + (TextConstants.length(localRange) shl 2)
                // Adds the current accumulated height to each new box's top and bottom; for
                // example, with heightCell at 40, a top of 5 becomes 45.
                var index = offsetCell.value
                while (index < filledEnd) {
                    val topIndex = index + 1
                    val lineTop = bounds[topIndex]
                    val shift = heightCell.value
                    bounds[topIndex] = lineTop + shift
                    bounds[index + 3] += shift
                    index += 4
                }
                // Advancing both cells lets the next call write after these boxes and place its
                // paragraph below this one.
                offsetCell.value = filledEnd
                heightCell.value += paragraph.height
                return unit
            }
            // Passes the three strings, `value` and the statement to PushMessageQueries.f and
            // returns its result.
            3 -> return PushMessageQueries.f(captured1 as String, captured2 as String, captured3 as String, value, arg as SqlStatement)
            else -> {
                val auth = captured1 as AuthContext
                val topic = captured2 as Topic
                val callback = captured3 as (Any?) -> Any?
                val error = arg as Throwable
                auth.logger.error("Session Authenticate Error Responded on topic: $topic")
                // The cleanup is launched and not awaited, so the callback can receive the error
                // before the cleanup has run.
                scope.launch { StorageCleanupCoroutine(auth.storage, value, 3).run(this) }
                callback.invoke(error)
                return unit
            }
        }
    }
}
