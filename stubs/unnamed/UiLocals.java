package unnamed;

/** Stand-in: LocalResources and LocalLayoutDirection (the host's, see AndroidLocals) and the cursor-blink setting under this holder's names. */
public final class UiLocals {
    public static final LocalKey resources = AndroidLocals.RESOURCES;
    public static final LocalKey LOCAL_LAYOUT_DIRECTION = AndroidLocals.LAYOUT_DIRECTION;
    /** Whether a text field's cursor blinks (it does by default). */
    public static final LocalKey cursorBlink = new LocalKey("LocalCursorBlinkEnabled", () -> Boolean.TRUE);
    /** LocalWindowInfo (a WindowInfo): the host must provide it. */
    public static final LocalKey windowInfo = new LocalKey("LocalWindowInfo", null);

    private UiLocals() {
    }
}
