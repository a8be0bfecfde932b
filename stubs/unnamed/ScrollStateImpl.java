package unnamed;

/** Stand-in for Compose's ScrollState: the scroll position (nothing scrolls here: content is laid out whole). */
public final class ScrollStateImpl {
    public final MutableStateImpl<Integer> value;

    public ScrollStateImpl(int initial) {
        this.value = new MutableStateImpl<Integer>(initial, null);
    }

    /** rememberScrollState(). */
    public static ScrollStateImpl remember(Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerEmpty.EMPTY) {
            remembered = new ScrollStateImpl(0);
            composer.updateRememberedValue(remembered);
        }
        return (ScrollStateImpl) remembered;
    }
}
