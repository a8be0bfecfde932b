/*
 * Adapts a ClipboardPasteCoroutine to j34<d34>: g builds a KeyNode holding it, and h hands it to
 * an existing KeyNode.
 */
package unnamed

internal class KeyWrapper(

    private val clipboardPasteCoroutine : ClipboardPasteCoroutine) : j34<d34>() {
    override fun g(): d34 {
        return KeyNode(this.clipboardPasteCoroutine);
    }

    override fun h(keyNode: d34) {
        val clipboardPasteCoroutine = this.clipboardPasteCoroutine;

        (keyNode as KeyNode).clipboardPasteCoroutine = clipboardPasteCoroutine;
    }

    /**
     * Two wrappers are equal only when they hold the very same coroutine instance.
     */
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            return other is KeyWrapper && this.clipboardPasteCoroutine === other.clipboardPasteCoroutine;
        }

        return true;
    }

    override fun hashCode(): Int {
        return this.clipboardPasteCoroutine.hashCode();
    }
}
