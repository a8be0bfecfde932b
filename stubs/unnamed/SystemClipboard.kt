// Stand-in for the UI library's clipboard (ClipboardManager local): holds the text last set; text() reads it back.
package unnamed

open class SystemClipboard {
    private var clip: StyledText? = null

    open fun setText(text: StyledText) {
        clip = text
    }

    open fun text(): StyledText? = clip
}
