package unnamed;

import java.util.Arrays;
import java.util.Collection;

import kotlin.jvm.internal.CollectionToArray;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Stand-in for a merged name: the base of point tables (its subclasses add the work) and a static
 * holder of array hashing, collection-to-array and kotlinx.serialization's nullable.
 */
public class IntArrayHasher {
    public IntArrayHasher() {
    }

    /** A point table's entry; the point tables override these. */
    public CurvePoint lookup(int index) {
        throw new UnsupportedOperationException();
    }

    /** The same entry, read without an access pattern that depends on index. */
    public CurvePoint lookupConstantTime(int index) {
        throw new UnsupportedOperationException();
    }

    public int getTableSize() {
        return 0;
    }

    /** The hash of the first len words. */
    public static int hash(long[] words, int len) {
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

    /** The hash of the first len words. */
    public static int hashWords(int len, int[] words) {
        int hash = len + 1;
        while (--len >= 0) {
            hash *= 257;
            hash ^= words[len];
        }
        return hash;
    }

    public static boolean bytesEqual(byte[] a, byte[] b) {
        return Arrays.equals(a, b);
    }

    public static Object[] toArray(Collection collection) {
        return CollectionToArray.toArray(collection);
    }

    public static Object[] toTypedArray(Collection collection, Object[] array) {
        return CollectionToArray.toArray(collection, array);
    }

    /** The serializer that also takes null. */
    public static KSerializer nullable(KSerializer serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }

    /** Modifier.scale(scaleX, scaleY) under this holder's name: the node carries its scale (nothing is drawn). */
    public static Modifier2 scale(Modifier modifier, float scaleX, float scaleY) {
        return modifier.then(new ScaleElement(scaleX, scaleY));
    }

    /** The scale a node is drawn at. */
    public static final class ScaleElement implements Modifier2.Element {
        public final float scaleX;
        public final float scaleY;

        ScaleElement(float scaleX, float scaleY) {
            this.scaleX = scaleX;
            this.scaleY = scaleY;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof ScaleElement && ((ScaleElement) other).scaleX == this.scaleX && ((ScaleElement) other).scaleY == this.scaleY;
        }

        @Override
        public int hashCode() {
            return Float.hashCode(this.scaleX) * 31 + Float.hashCode(this.scaleY);
        }
    }

    /** Modifier.graphicsLayer(block) under this holder's name (see Layers). */
    public static Modifier2 applyCallback(Modifier modifier, kotlin.jvm.functions.Function1 block) {
        return Layers.graphicsLayer(modifier, block);
    }

    /** Modifier.drawBehind under this holder's name (see ModifierExtensions.withDrawing). */
    public static Modifier2 drawWith(Modifier modifier, kotlin.jvm.functions.Function1 onDraw) {
        return ModifierExtensions.withDrawing(modifier, onDraw);
    }

    /** The app's sign-in launcher button (launcher, enabled, modifier): a clickable node that starts the launcher with no input. */
    public static void launcherButton(kotlin.jvm.functions.Function1 launcher, boolean enabled, Modifier modifier, Composer composer, int changed) {
        Graphics.iconButton("launcher", () -> launcher.invoke(null), modifier, enabled, composer);
    }

    /** The location list's section headings, the same blocks as OptionalUtils'. */
    public static final ComposableBlock suggestedLabel = OptionalUtils.suggestedLabel;
    public static final ComposableBlock allLabel = OptionalUtils.allLabel;

    /** The picker list's placeholder while it loads: a row with an icon's place and two bars. */
    public static final ComposableBlock skeleton = new ComposableBlock(true, "picker-skeleton".hashCode(),
            new ItemContent.Placeholder(1, 140.0f, 80.0f, true, 0, null));

    /** Stand-in for the item composable under this merged name that InvokeDispatcher kind 0 restarts: a row for the model in its container
     *  colour, a tap running onClick while enabled (the other two callbacks are kept for the restart). */
    public static void renderItem(ItemModel model, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function1 callback, kotlin.jvm.functions.Function0 secondary,
            Modifier2 modifier, ItemColors colors, boolean enabled, eh2 composer, int changed) {
        Composer c = composer.startRestartGroup(-1574310443);
        Modifier2 item = (modifier != null ? modifier : EmptyModifier.INSTANCE).then(new DescriptionElement(String.valueOf(model)));
        if (colors != null) {
            item = item.then(new BackgroundElement(colors.container, null));
        }
        NodeEmitter.leaf(c, MeasurePolicy.row(ArrangementValue.START, null), item.then(new ClickableElement(onClick, enabled)));
        RestartScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.block = new InvokeDispatcher(model, onClick, callback, secondary, modifier, colors, enabled, changed);
        }
    }
}
