// Stand-in: the CompositionLocal holder for text-field styling under its obfuscated name (o47.e holds a jr1, read and passed on).
package unnamed;

public final class o47 {
    public static final LocalKey e = new LocalKey("LocalTextSelectionColors", () -> new jr1() {
    });

    private o47() {
    }
}
