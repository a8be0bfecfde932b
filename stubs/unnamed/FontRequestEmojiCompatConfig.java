// Stands in for emoji2's FontRequestEmojiCompatConfig: a is its metadata loader.
package unnamed;

public final class FontRequestEmojiCompatConfig {
    public final FontRequestMetadataLoader a;

    public FontRequestEmojiCompatConfig(FontRequestMetadataLoader loader) {
        this.a = loader;
    }
}
