/*
 * Runs one of two suspend actions, chosen by `kind`. Kind 0 waits for the view model, then passes
 * the selected text and its packed range to a TimedActionCoroutine on the text action handler's
 * dispatcher. Any other kind reads the first clip item and rebuilds span styles from Base64 parcel
 * data stored in annotations. It then splices the pasted text between the text before and after
 * the selection. The new value goes out through onValueChange, with the caret placed after the
 * pasted text; after that the mode is reset and the next undo snapshot is forced.
 */
package unnamed

import android.os.Parcel
import android.text.Annotation
import android.text.Spanned
import android.util.Base64
import kotlinx.coroutines.withContext

/**
 * A kind of 0 selects the selection branch; every other value selects the paste branch.
 */
class ClipboardPasteCoroutine(
    private val viewModel: ClipboardViewModel,
    private val kind: Byte
) {
    suspend operator fun invoke(arg: Any?) {
        if (kind.toInt() == 0) {
            // Hands the selected text and its range to the text action handler, if any.
            viewModel.awaitReady()
            val selection = viewModel.selectedTextWithRange()
            if (selection == null) return

            val selectedText = selection.first as String
            val range = (selection.second as TextRange).packedValue
            val timer = viewModel.textActionHandler
            if (timer != null) {
                // This cast throws ClassCastException if the handler is of any other type.
                val holder = timer as CoroutineDispatcherHolder
                // Nothing is dispatched when the selected text is empty or the packed range is
                // collapsed.
                if (selectedText.length != 0 && !TextRange.isCollapsed(range)) {
                    val action = TimedActionCoroutine(holder, selectedText, range, null)
                    // withContext suspends until the dispatched block returns, so invoke does not
                    // finish before the action has run.
                    withContext(holder.dispatcher, DispatchedBlockCoroutine(holder, action, null, 8))
                }
            }
            return
        } else {
            // Pastes the clipboard text, with its span styles, over the current selection.
            val clipboard = viewModel.clipboard
            if (clipboard == null) return

            // When the clipboard holds no primary clip, the clip is null and the paste ends here
            // without changing the value.
            val primaryClip = (clipboard as PlatformClipboard).holder.clipboardManager().primaryClip
            val clipDataCompat = if (primaryClip != null) ClipDataEntry(primaryClip) else null
            if (clipDataCompat == null) return

            // Only the first item of the clip is used.
            val clipItem = clipDataCompat.clipData.getItemAt(0)
            val item = if (clipItem != null) run item@{
                val text = clipItem.text
                if (text == null) return@item null
                // Text without spans becomes StyledText with no style list.
                if (text !is Spanned) {
                    return@item StyledText(text.toString())
                }
                val styles = arrayListOf<SpanRange<*>>()
                val spanned: Spanned = text
                // Only Annotation spans are examined, and only those whose key matches are
                // decoded; all other spans are dropped.
                val annotations = spanned.getSpans(0, spanned.length, Annotation::class.java)
                var i = 0
                while (i < annotations.size) {
                    val annotation = annotations[i]
                    if (annotation.key == "androidx.compose.text.SpanStyle") {
                        val start = spanned.getSpanStart(annotation)
                        val end = spanned.getSpanEnd(annotation)
                        // Each annotation gets its own Parcel, and the finally block recycles it
                        // even when parseSpanStyle throws.
                        val parcel = Parcel.obtain()
                        // Base64.decode throws IllegalArgumentException on malformed input, and
                        // such an annotation is skipped.
                        val bytes = try {
                            Base64.decode(annotation.value, Base64.DEFAULT)
                        } catch (e: IllegalArgumentException) {
                            null
                        }
                        try {
                            if (bytes != null) {
                                parcel.unmarshall(bytes, 0, bytes.size)
                                // unmarshall leaves the read position at the end of the data, so
                                // it is rewound here to let parseSpanStyle read from the first
                                // tag.
                                parcel.setDataPosition(0)
                                val style = parseSpanStyle(parcel)
                                styles.add(SpanRange(start, end, style))
                            }
                        } finally {
                            parcel.recycle()
                        }
                    }
                    ++i
                }
                // When no annotation yields a style, null is passed instead of an empty list.
                val list = if (styles.isEmpty()) null else styles
                StyledText(text.toString(), list)
            } else null

            if (item == null) return
            // The editable check comes after the clip is parsed, so a non-editable field still
            // reads the clipboard but never changes.
            if (!viewModel.isEditable()) return

            // The result is the text before the selection, then the pasted item, then the text
            // after it, so the selected range is replaced.
            val before = CommonUtils.textBeforeSelection(viewModel.currentValue(), viewModel.currentValue().annotatedString.text.length)
            val b1 = SpannedTextBuilder(before).apply { appendSpanned(item) }.toSpannedText()
            val after = CommonUtils.textAfterSelection(viewModel.currentValue(), viewModel.currentValue().annotatedString.text.length)
            val combined = SpannedTextBuilder(b1).apply { appendSpanned(after) }.toSpannedText()
            // Example: in "hello world" with selection 6..11, pasting "there" gives "hello " +
            // "there" + "" = "hello there", and the caret goes to 5 + 6 = 11. Taking the minimum
            // also handles a reversed selection.
            val selectionStart = TextRange.min(viewModel.currentValue().selection)
            val start = item.text.length + selectionStart
            val result = ClipboardViewModel.createValue(combined, textRangeOf(start, start))
            viewModel.onValueChange.invoke(result)

            viewModel.updateMode(TextOverflowMode.None)
            viewModel.undoHistory.forceNextSnapshot = true
        }
    }

    // Reads tagged style entries until the data runs out or an entry is truncated.
    private fun parseSpanStyle(parcel: Parcel): SpanStyle {
        // Any field with no matching tag keeps UNSPECIFIED or null, so an empty parcel yields a
        // style with nothing set.
        var color = ColorValues.UNSPECIFIED
        var fontSize = TextUnitValues.UNSPECIFIED
        var background = ColorValues.UNSPECIFIED
        var letterSpacing = TextUnitValues.UNSPECIFIED
        var fontWeight: FontWeightValue? = null
        var fontStyle: FontStyleValue? = null
        var fontSynthesis: FontSynthesisValue? = null
        var fontFeatureSettings: String? = null
        var baselineShift: BaselineShiftValue? = null
        var geometricTransform: GeometricTransform? = null
        var decoration: TextDecoration? = null
        var shadow: ShadowStyle? = null
        // The loop needs more than one byte left, so a lone trailing tag byte is never read.
        loop@ while (parcel.dataAvail() > 1) {
            // Tags outside 1..12 consume only their tag byte.
            when (parcel.readByte().toInt()) {
                1 -> {
                    // Each tag checks the bytes left after the tag against its payload size: 8 for
                    // a long, 4 for an int or float, and 5 for a unit byte plus a float.
                    if (parcel.dataAvail() < 8) break@loop
                    color = parcel.readLong()
                    // Low six bits of 16 and above are shifted up by one.
                    val colorSpace = color and 0x3fL
                    if (colorSpace >= 16L) {
                        // Example: low bits 16 become 17 while the higher bits are kept; low bits
                        // below 16 are left as they are.
                        color = color and 0x3fL.inv() or (colorSpace + 1L)
                    }
                }
                2 -> {
                    if (parcel.dataAvail() < 5) break@loop
                    val unitType = when (parcel.readByte().toInt()) {
                        1 -> 4294967296L
                        2 -> 8589934592L
                        else -> 0L
                    }
                    // An unspecified unit carries no value.
                    fontSize = if (TextUnitKind.same(unitType, 0L)) TextUnitValues.UNSPECIFIED
                    else packTextUnit(parcel.readFloat(), unitType)
                }
                3 -> {
                    if (parcel.dataAvail() < 4) break@loop
                    fontWeight = FontWeightValue(parcel.readInt())
                }
                4 -> {
                    if (parcel.dataAvail() < 1) break@loop
                    val style = parcel.readByte().toInt()
                    // Any byte other than 1 gives 0.
                    fontStyle = FontStyleValue(if (style == 1) 1 else 0)
                }
                5 -> {
                    if (parcel.dataAvail() < 1) break@loop
                    // Unknown synthesis bytes fall back to 0, the same as byte 0.
                    val synthesis = when (parcel.readByte().toInt()) {
                        0 -> 0
                        1 -> 65535
                        3 -> 2
                        2 -> 1
                        else -> 0
                    }
                    fontSynthesis = FontSynthesisValue(synthesis)
                }
                // Tag 6 has no size check, because readString takes its length from the parcel
                // itself.
                6 -> fontFeatureSettings = parcel.readString()
                7 -> {
                    if (parcel.dataAvail() < 5) break@loop
                    val unitType = when (parcel.readByte().toInt()) {
                        1 -> 4294967296L
                        2 -> 8589934592L
                        else -> 0L
                    }
                    letterSpacing = if (TextUnitKind.same(unitType, 0L)) TextUnitValues.UNSPECIFIED
                    else packTextUnit(parcel.readFloat(), unitType)
                }
                8 -> {
                    if (parcel.dataAvail() < 4) break@loop
                    baselineShift = BaselineShiftValue(parcel.readFloat())
                }
                9 -> {
                    if (parcel.dataAvail() < 8) break@loop
                    geometricTransform = GeometricTransform(parcel.readFloat(), parcel.readFloat())
                }
                10 -> {
                    if (parcel.dataAvail() < 8) break@loop
                    background = parcel.readLong()
                    val colorSpace = background and 0x3fL
                    if (colorSpace >= 16L) {
                        background = background and 0x3fL.inv() or (colorSpace + 1L)
                    }
                }
                11 -> {
                    if (parcel.dataAvail() < 4) break@loop
                    val flags = parcel.readInt()
                    // Bit 1 means underline and bit 2 means line-through. For flags 3, both masks
                    // are combined with OR into one decoration.
                    val lineThrough = (flags and 2) != 0
                    val underline = (flags and 1) != 0
                    decoration = if (lineThrough) {
                        if (underline) {
                            val decorations = listOf(TextDecoration.LINE_THROUGH, TextDecoration.UNDERLINE)
                            var mask = 0
                            for (index in 0 until decorations.size) {
                                mask = mask or decorations[index].mask
                            }
                            TextDecoration(mask)
                        } else {
                            TextDecoration.LINE_THROUGH
                        }
                    } else if (underline) {
                        TextDecoration.UNDERLINE
                    } else {
                        // Flags with neither bit set give NONE, not null.
                        TextDecoration.NONE
                    }
                }
                12 -> {
                    // The 20 bytes are an 8-byte color followed by three 4-byte floats.
                    if (parcel.dataAvail() < 20) break@loop
                    var shadowColor = parcel.readLong()
                    val colorSpace = shadowColor and 0x3fL
                    if (colorSpace >= 16L) {
                        shadowColor = shadowColor and 0x3fL.inv() or (colorSpace + 1L)
                    }
                    val offsetX = parcel.readFloat()
                    val offsetY = parcel.readFloat()
                    // Both offset floats packed into one long.
                    val offset = (offsetX.toRawBits().toLong() shl 32) or (offsetY.toRawBits().toLong() and 0xffffffffL)
                    shadow = ShadowStyle(shadowColor, offset, parcel.readFloat())
                }
                else -> {}
            }
        }
        // No tag fills the two null arguments, so they are always null.
        return SpanStyle(
            color, fontSize, fontWeight, fontStyle, fontSynthesis, null, fontFeatureSettings,
            letterSpacing, baselineShift, geometricTransform, null, background, decoration, shadow
        )
    }
}
