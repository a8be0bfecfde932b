// Stands in for emoji2's FontRequestEmojiCompatConfig under its obfuscated name: a is its metadata loader.
package unnamed;

public final class ld2 {
    public final FontRequestMetadataLoader a;

    public ld2(FontRequestMetadataLoader loader) {
        this.a = loader;
    }
}
