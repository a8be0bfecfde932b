package unnamed;

import java.util.Arrays;
import java.util.List;

/** Stand-in for a merged static holder of library functions; the name is R8's, not what it holds. */
public final class Curve25519Field {
    private Curve25519Field() {
    }

    /** A read-only list of the items (kotlin's listOf). */
    public static List listOf(Object... items) {
        return items.length > 0 ? Arrays.asList(items) : EmptyList.INSTANCE;
    }

    /** Modifier.clickable(enabled, onClickLabel, role, onClick), $default form (UI stand-in, see ClickElements). */
    public static Modifier2 clickableModifier(Modifier modifier, boolean enabled, String onClickLabel, Object role, Object onClick, int defaults) {
        return ClickElements.clickable(modifier, enabled, onClickLabel, role, onClick, defaults);
    }

    /** kotlin-reflect's checkArguments: a caller takes exactly as many arguments as its arity. */
    public static void checkArguments(ServiceMethod caller, Object[] args) {
        if (caller.arity() != args.length) {
            throw new IllegalArgumentException("Callable expects " + caller.arity() + " arguments, but " + args.length + " were provided.");
        }
    }

    /** kotlin's throwIndexOverflow: an index counted past Int.MAX_VALUE. */
    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /** kotlin's listOf(element): a one-element read-only list. */
    public static <T> java.util.List<T> singletonList(T element) {
        return java.util.Collections.singletonList(element);
    }

    private static final MeasurePolicy SCREEN = new MeasurePolicy("Scaffold");

    /** A screen (Scaffold with a top bar) of the title, in the window insets: the title, then the content given the insets as its padding. */
    public static void screen(String title, WindowInsets insets, Modifier modifier, ComposableBlock content, Composer composer, int changed) {
        NodeEmitter.open(composer, SCREEN, modifier);
        NodeEmitter.text(composer, title, null);
        NodeEmitter.invoke(content, insets, composer, changed >> 6 & 0x70);
        composer.end(true);
    }

    // The location lists' items under this holder's names (ListUtils has them on the recording scope).

    public static void addSkeletonHeader(LazyListBuilder builder) {
        ListUtils.addSkeletonHeader((ListScope) builder);
    }

    public static void addSkeletonItems(LazyListBuilder builder, String key, List rows, boolean withIcon) {
        ListUtils.addSkeletonSection((ListScope) builder, key, rows, withIcon);
    }

    /** The failed load's item: the message and a retry button that calls onRetry. */
    public static void addMessage(LazyListBuilder builder, int messageRes, float topSpace, kotlin.jvm.functions.Function0 onRetry) {
        ListUtils.addErrorItem((ListScope) builder, messageRes, topSpace, ignored -> onRetry.invoke());
    }

    /** buildList's builder. */
    public static ItemList newList() {
        return ListUtils.createList();
    }

    /** buildList's result. */
    public static ReadOnlyList makeImmutable(ItemList builder) {
        return new ReadOnlyList(ListUtils.build(builder));
    }
}
