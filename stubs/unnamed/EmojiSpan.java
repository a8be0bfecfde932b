// Stand-in for androidx.emoji2's EmojiSpan (not served here): the span that draws one emoji over its characters.
package unnamed;

import android.text.style.ReplacementSpan;

public abstract class EmojiSpan extends ReplacementSpan {
}
