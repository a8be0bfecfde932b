// Stand-in for androidx.emoji2's start-up initializer (the library is not served here): the type a deferred emoji loader is built with.
package androidx.emoji2.text;

public class EmojiCompatInitializer {
}
