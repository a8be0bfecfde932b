package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for a merged name: the base of curve helpers (its subclasses add the work) and a static
 * holder of kotlin's array functions and array hashing, and of the wallet SDK's app launcher.
 */
public class ArrayUtils {
    public ArrayUtils() {
    }

    public static byte[] copyOf(byte[] data) {
        return Arrays.copyOf(data, data.length);
    }

    /** kotlin's copyOfRange: from inclusive, to exclusive. */
    public static byte[] copyOfRange(byte[] data, int from, int to) {
        if (to > data.length) {
            throw new IndexOutOfBoundsException("toIndex (" + to + ") is greater than size (" + data.length + ").");
        }
        return Arrays.copyOfRange(data, from, to);
    }

    public static int hashBytes(byte[] data) {
        return Arrays.hashCode(data);
    }

    public static int hashCodeOf(byte[] data) {
        return Arrays.hashCode(data);
    }

    /** The hash of the first len words, each long mixed in as two halves. */
    public static int hashWords(long[] words, int len) {
        int hash = len + 1;
        while (--len >= 0) {
            long word = words[len];
            hash *= 257;
            hash ^= (int) word;
            hash *= 257;
            hash ^= (int) (word >>> 32);
        }
        return hash;
    }

    public static int hashOf(long[] words, int len) {
        return hashWords(words, len);
    }

    /** The index of the first element equal to value, or -1. */
    public static int indexOf(Object[] array, Object value) {
        for (int i = 0; i < array.length; i++) {
            if (java.util.Objects.equals(array[i], value)) {
                return i;
            }
        }
        return -1;
    }

    public static List toList(Object[] array) {
        return array.length == 0 ? EmptyList.INSTANCE : new ArrayList(Arrays.asList(array));
    }

    /** The elements that are not null. */
    public static List nonNull(Object[] array) {
        ArrayList list = new ArrayList();
        for (Object item : array) {
            if (item != null) {
                list.add(item);
            }
        }
        return list;
    }

    // ---- layout helpers under this holder's name (UI stand-in) ----

    /** Arrangement.Top. */
    public static final ArrangementValue top = ArrangementValue.TOP;

    public static Modifier2 padding(Modifier modifier, float all) {
        return PaddingElement.all(modifier, all);
    }

    public static Modifier2 padding(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return PaddingElement.padding(modifier, start, top, end, bottom, defaults);
    }

    public static Modifier2 paddingDefault(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return PaddingElement.padding(modifier, start, top, end, bottom, defaults);
    }

    public static PaddingSpec paddingValues(float all, int defaults) {
        return PaddingSpec.all(all, defaults);
    }

    /** padding(start, top, end, bottom) with defaults (the {@code $default} form). */
    public static Modifier2 withInsets(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return PaddingElement.padding(modifier, start, top, end, bottom, defaults);
    }

    /** padding(horizontal, vertical) with defaults. */
    public static Modifier2 withSymmetricInsets(Modifier modifier, float horizontal, float vertical, int defaults) {
        return Paddings.paddingSymmetric(modifier, horizontal, vertical, defaults);
    }

    /** BasicText(text, modifier, style, onTextLayout, overflow, softWrap, maxLines, minLines, color) as a text node (style and colour not kept). */
    public static void drawScreenContent(String text, Modifier modifier, ResolvedFamily style, kotlin.jvm.functions.Function1 onTextLayout, int overflow,
            boolean softWrap, int maxLines, int minLines, ColorScheme color, Composer composer, int changed, int defaults) {
        NodeEmitter.text(composer, text, modifier);
    }

    /** Opens the resolved activity of a wallet app in a new task (the wallet SDK's launcher). */
    public static final ResolveInfoHandler resolveLauncher = (context, resolveInfo, isPreferred, packageName, timeout) -> {
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_MAIN)
            .setClassName(packageName, resolveInfo.activityInfo.name)
            .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    };

    /** A theme setting item (setting, checked, onClick): a toggle node in the setting's colour; a tap runs onClick. */
    public static void themeItem(ThemeConfig setting, boolean checked, kotlin.jvm.functions.Function0 onClick, Composer composer, int changed) {
        NodeEmitter.leaf(composer, new MeasurePolicy("ThemeItem"), BackgroundElement.background(EmptyModifier.INSTANCE, setting.color, Shape.NONE).then(new CheckedElement(checked, onClick)));
    }
}
