// Stands in for emoji2's FontRequestEmojiCompatConfig under its obfuscated name: a is its metadata loader.
package unnamed;

public final class ld2 {
    public final kd2 a;

    public ld2(kd2 loader) {
        this.a = loader;
    }
}
