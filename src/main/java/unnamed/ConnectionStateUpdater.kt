/*
 * Copies the selected part of the view model's text to the Android clipboard as plain text. With
 * info true it also moves the caret to the selection's end, passes that value to onValueChange and
 * sets the mode to None before the clipboard write.
 */
package unnamed

import android.content.ClipData
import kotlinx.coroutines.CoroutineScope

class ConnectionStateUpdater(
    val repeatableCallback: ClipboardViewModel,
    val info: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var copiedText: StyledText? = null
        val manager = repeatableCallback
        // A collapsed selection leaves copiedText null, so neither the value nor the clipboard is
        // changed.
        if (!TextRangeValue.isCollapsed(manager.currentValue().selection)) {
            val selection = manager.currentValue().selection
            // min and max order the two ends, so a backward selection from 7 to 3 still copies
            // indices 3 to 6.
            copiedText = manager.currentValue().annotatedString.subSequence(TextRangeValue.min(selection), TextRangeValue.max(selection)) as StyledText
            if (info) {
                val end = TextRangeValue.max(manager.currentValue().selection)
                val value = ClipboardViewModel.create(manager.currentValue().annotatedString, textRangeOf(end, end))
                manager.onValueChange.invoke(value)
                manager.updateMode(TextOverflowMode.None)
            }
        }
        // Clipboard write is skipped when there is no clipboard.
        if (copiedText != null) {
            val clipboard = manager.clipboard
            if (clipboard != null) {
                val entry = ClipDataEntry(ClipData.newPlainText("plain text", copiedText.text))
                (clipboard as PlatformClipboard).holder.clipboardManager().setPrimaryClip(entry.clipData)
            }
        }
    }
}
