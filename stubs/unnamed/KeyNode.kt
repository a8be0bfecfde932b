// Stand-in for the UI library's key-input node of a text field that pastes on the paste shortcut (there are no key events in the stand-in, so it only holds the paste task).
package unnamed

class KeyNode(@JvmField var clipboardPasteCoroutine: ClipboardPasteCoroutine) : d34()
