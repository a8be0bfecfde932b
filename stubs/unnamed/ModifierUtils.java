// Stand-in for the UI library's no-argument size modifier as ComposeUtils.drawIconWithDescription uses it (Modifier.wrapContentSize() in its default form): the image keeps its painter's own size, so there is no bound to add.
package unnamed;

public final class ModifierUtils {
    private ModifierUtils() {
    }

    public static UiModifier defaultSize() {
        return EmptyModifier.INSTANCE;
    }
}
