// Stand-in: a merged lambda object of the UI library that ComposeUtilsKt keeps in a static (kind byte only; nothing calls it).
package unnamed;

public final class PresetValue {
    public final byte kind;

    public PresetValue(byte kind) {
        this.kind = kind;
    }
}
