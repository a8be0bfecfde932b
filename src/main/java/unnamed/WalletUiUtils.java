/*
 * Draws wallet cards, wallet images and text rows through a composer. It also carries arithmetic
 * on 113-bit binary polynomials and small text, IO, search, formatting and geometry helpers. Each
 * drawing method folds its argument flags into a dirty bit set and lets composer.R decide whether
 * its body runs or composer.U is called instead. Each one ends by storing a block rebuilt from its
 * own arguments on the record that composer.t returns. drawCardContent, drawActionCard,
 * drawAmountCard and drawLabeledItem each build a content block and hand it to drawCard, shifting
 * their dirty bits into drawCard's layout, and drawWalletImage delegates to showMessage. On the
 * polynomial side, multiplyReduced runs multiplyPolynomial, which calls accumulateProduct three
 * times, then reduce, and squareRepeated alternates expandBits with reduce.
 */
package unnamed;

import android.content.Context;
import android.graphics.Path;
import android.graphics.RectF;

import com.valtatix.android.internal.common.modal.data.model.Wallet;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.logging.Logger;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class WalletUiUtils {

    /**
     * String.format runs before logger.fine checks the level, so the line is always built. The
     * output is the tag name, then the message left-aligned and padded to 22 characters, then a
     * colon and the entry name. For example, tag NET, message connect and entry E give NET,
     * connect, 15 spaces, then ": E".
     */
    public static final void logTagged(Logger logger, LogEntry entry, LogTag tag, String message) {
        logger.fine(String.format("%s %-22s: %s", new Object[]{tag.name, message, entry.name}));
    }

    public static NameAndSignature buildMethodRef(String ownerType, String name, String paramTypes, String returnType) {
        JavaClassMapping methodName = JavaClassMapping.of(name);
        String signature = name + '(' + paramTypes + ')' + returnType;
        StringBuilder builder = new StringBuilder();
        builder.append(ownerType);
        builder.append('.');
        builder.append(signature);
        return new NameAndSignature(methodName, builder.toString());
    }

    public static void multiplyReduced(long[] a, long[] b, long[] out) {
        // tmp needs eight words because multiplyPolynomial uses words 1..7 as accumulateProduct's
        // table before writing the four-word product into words 0..3. Those four words are all
        // that reduce reads.
        long[] tmp = new long[8];
        multiplyPolynomial(a, b, tmp);
        reduce(tmp, out);
    }

    /**
     * reader is closed on both paths: after the loop on success, and through
     * Closeables.closeFinally before the error is rethrown on failure.
     */
    public static final ArrayList readLines(BufferedReader reader) throws IOException {
        // Lines are kept in reading order, and an empty reader yields an empty list.
        ArrayList list = new ArrayList();

        try {
            // lineSequence pulls lines from the reader lazily, with line terminators removed.
            Iterator iterator = kotlin.io.TextStreamsKt.lineSequence(reader).iterator();

            while (iterator.hasNext()) {
                String line = (String) iterator.next();
                if (line == null) {
                    throw new NullPointerException();
                }

                list.add(line);
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                Closeables.closeFinally(reader, e);
            }
        }

        // This close is reached only when the loop finished without throwing.
        reader.close();
        return list;
    }

    /**
     * Drains the reader to end of stream, 8192 chars per read. The reader is not closed here.
     */
    public static final String readAll(Reader reader) throws IOException {
        StringWriter sw = new StringWriter();
        char[] buf = new char[8192];
        int c = reader.read(buf);
        // read returns -1 at end of stream, and a zero-length read just loops again.
        while (c >= 0) {
            sw.write(buf, 0, c);
            c = reader.read(buf);
        }

        String r = sw.toString();
        if (r == null) {
            throw new NullPointerException();
        }

        return r;
    }

    // Reduces a four-word product to two words modulo x^113 + x^9 + 1.
    public static void reduce(long[] xx, long[] z) {
        // MASK keeps 49 bits, so z[1] holds degrees 64..112 and the result fits the 113 bits of a
        // reduced element.
        final long MASK = 0x1FFFFFFFFFFFFL;

        long x0 = xx[0], x1 = xx[1], x2 = xx[2], x3 = xx[3];

        // Folds word 3 (degrees 192..255): x^(192+i) becomes x^(79+i) + x^(88+i), which are shifts
        // of 15 and 24 within word 1. The bits that overflow word 1 come from shifts of 49 and 40
        // and land in word 2.
        x2 ^= (x3 >>> 49) ^ (x3 >>> 40);
        x1 ^= (x3 << 15) ^ (x3 << 24);
        // This is the same fold for word 2 (degrees 128..191) into words 0 and 1. It must come
        // after the line above, because word 2 already carries bits folded down from word 3.
        x0 ^= (x2 << 15) ^ (x2 << 24);

        x1 ^= (x2 >>> 49) ^ (x2 >>> 40);

        // t holds degrees 113..127 still left in word 1. Each x^(113+j) is replaced by x^j +
        // x^(9+j), giving t ^ (t << 9) in word 0, after which MASK drops those bits from word 1.
        long t = x1 >>> 49;
        z[0] = x0 ^ t ^ (t << 9);
        z[1] = x1 & MASK;
    }

    /**
     * Runs count rounds, each reducing tt into z, and feeds z back through expandBits between
     * rounds. A count of 1, 0 or less gives one round, because the test follows the first reduce.
     * For count 3 the loop reduces and tests 2, reduces and tests 1, then reduces and tests 0 and
     * stops.
     */
    public static void squareRepeated(int count, long[] a, long[] z) {
        long[] tt = new long[4];

        DurationUtils.expandBits(2, a, tt);

        for (;;) {
            reduce(tt, z);

            if (--count <= 0)
            {
                break;
            }

            DurationUtils.expandBits(2, z, tt);
        }
    }

    /**
     * This body reads no argument, so only the changed flags shape the composer.R call.
     */
    public static final void drawWalletConnectLogo(int changed, eh2 composer) {
        composer.b0(1412309423);

        // With changed 0, bit 0 is clear and (changed & 3) is 0, not 2, so the second argument is
        // true. With changed 2 it is false.
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            e34 offset = ComposeUtilsKt.offset(ModifierCompanion.INSTANCE, 2.0F, 2.0F);
            LocalKey themeKey = ThemeLocals.values;
            long logoBackground = ((ThemeValues) composer.k(themeKey)).accentSet.background;
            Shape circle = DpFactory.circle;
            e34 background = IeProxy.background(offset, logoBackground, circle);
            BoxAlignment center = Alignments.center;
            // The modifier chain, from inside out: the background offset by 2,2 in the accent
            // color, aligned to center, then a surface-colored circle, padding 2, size 12, a
            // foreground circle at 15% alpha, and padding 2 again.
            e34 modifier = ArrayUtils.padding(IeProxy.background(SizeModifiers.size(ArrayUtils.padding(IeProxy.background(BoxScopeHolder.INSTANCE.align(background, center), ((ThemeValues) composer.k(themeKey)).surfaceColor, circle), 2.0F), 12.0F),
                    ColorValues.withAlpha(0.15F, ((ThemeValues) composer.k(themeKey)).foregroundColor), circle), 2.0F);
            IconLib.icon(DimensionUtils.painter(2131165593, composer), "WalletConnectLogo", modifier, ((ThemeValues) composer.k(themeKey)).foregroundColor, composer, 48);
        } else {
            composer.U();
        }
        ScopeUpdateRecord scope = composer.t();

        if (scope != null) {
            // The restart block captures only changed, since this body uses no other input.
            scope.block = new UnitEmitter((byte) 24, changed);
        }
    }

    public static final void drawWalletImage(String imageUrl, eh2 composer, int changed) {
        composer.b0(-427742356);
        // Bit 2 or 4 records the composer.g result for imageUrl. With changed 0 and g false, dirty
        // is 2, and the second argument of composer.R is false.
        int dirty = (composer.g(imageUrl) ? 4 : 2) | changed;
        if (composer.R(dirty & 1, (dirty & 3) != 2)) {
            // Builds an 80 by 80 frame with a 1-wide outline-colored border at corner radius 28,
            // clipped to the same radius. dirty & 0xe forwards only the imageUrl flag, and loaded
            // is passed as false.
            showMessage(imageUrl, false, ClipModifiers.clip(ErrorScopes.border(SizeModifiers.size(ModifierCompanion.INSTANCE, 80.0F), 1.0F, ((ThemeValues) composer.k(ThemeLocals.values)).outlineColor, DpFactory.rounded(28.0F)), DpFactory.rounded(28.0F)), composer,
                    dirty & 0xe);
        } else {
            composer.U();
        }
        ScopeUpdateRecord scope = composer.t();
        if (scope != null) {
            scope.block = new TextLambda(imageUrl, changed, (byte) 28);
        }
    }

    public static final NamedSource nameSource(SourceHolder holder, String name) {
        if (holder == null) {
            throw new NullPointerException();
        }

        if (name == null) {
            throw new NullPointerException();
        }

        // holder must be a SourceWrapper whose source is a SourceRef, otherwise the casts throw
        // ClassCastException.
        SourceRef source = (SourceRef) ((SourceWrapper) holder).source;
        return new NamedSource(name, source);
    }

    public static final void drawCardContent(CardType type, String title, Function0 onClick, e34 modifier, String subtitle, String caption, boolean highlighted, long color, FloatEquality equality, eh2 composer, int changed, int defaults) {
        if (title == null) {
            throw new NullPointerException();
        }

        if (onClick == null) {
            throw new NullPointerException();
        }

        composer.b0(-636286785);
        // Packs one flag pair per argument: type in bits 1..2 (queried only when changed leaves
        // them clear), title at 16/32 and onClick at 128/256. In each pair, the lower value
        // records a false result from the composer query and the higher one a true result.
        int dirty = ((changed & 6) == 0 ? changed | (composer.e(type.ordinal()) ? 4 : 2) : changed) | (composer.g(title) ? 32 : 16) | (composer.i(onClick) ? 256 : 128);
        // defaults marks parameters the caller left at their default: 8 modifier, 0x20 caption,
        // 0x40 highlighted, 0x80 color, 0x200 equality. A defaulted parameter gets a fixed flag
        // value instead of a composer query.
        int modifierDefault = defaults & 8;
        int dirty1;
        e34 modifier2;
        if (modifierDefault != 0) {
            dirty1 = dirty | 0xc00;
            modifier2 = modifier;
        } else {
            modifier2 = modifier;
            dirty1 = dirty | (composer.g(modifier) ? 2048 : 1024);
        }
        int dirty2 = dirty1 | (composer.g(subtitle) ? 16384 : 8192);
        int captionDefault = defaults & 0x20;
        int dirty3;
        String caption2;
        if (captionDefault != 0) {
            dirty3 = dirty2 | 0x30000;
            caption2 = caption;
        } else {
            caption2 = caption;
            dirty3 = dirty2 | (composer.g(caption) ? 131072 : 65536);
        }
        int highlightedDefault = defaults & 0x40;
        if (highlightedDefault != 0) {
            dirty3 |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty3 |= composer.h(highlighted) ? 1048576 : 524288;
        }
        int colorFlag;
        // color occupies bits 22..24. It gets 8388608 when it is not defaulted and composer.f
        // reports it, and 4194304 otherwise.
        if ((defaults & 0x80) == 0 && composer.f(color)) {
            colorFlag = 8388608;
        } else {
            colorFlag = 4194304;
        }
        int dirty4 = dirty3 | colorFlag;
        // 0x6000000 fills bits 25..26 unconditionally, and equality sits in bits 28..29.
        int dirty5 = 0x6000000 | dirty4;
        int equalityDefault = defaults & 0x200;
        if (equalityDefault != 0) {
            dirty5 = 0x36000000 | dirty4;
        } else if ((changed & 0x30000000) == 0) {
            dirty5 |= composer.g(equality) ? 536870912 : 268435456;
        }
        FloatEquality equality2;
        // 0x12492493 keeps bit 0 plus the lower flag bit of each three-bit field, and 306783378 is
        // 0x12492492, the same mask without bit 0. The second argument is therefore false only
        // when bit 0 is clear and every field carries its lower flag (2, 16, 128, and so on).
        if (composer.R(dirty5 & 1, (dirty5 & 0x12492493) != 306783378)) {
            composer.W();
            // When bit 0 of changed is set and composer.z returns false, the caller's values are
            // kept, and only the color field is cleared if color was defaulted.
            if ((changed & 1) != 0 && !composer.z()) {
                composer.U();
                if ((defaults & 0x80) != 0) {
                    // 0xfe3fffff clears bits 22..24, the color field.
                    dirty5 &= 0xfe3fffff;
                }
                equality2 = equality;
            } else {
                // Defaults resolve as follows: modifier becomes ModifierCompanion.INSTANCE,
                // caption null, highlighted false, color the palette cardColor, and equality null.
                modifier2 = modifierDefault != 0 ? ModifierCompanion.INSTANCE : modifier2;
                if (captionDefault != 0) {
                    caption2 = null;
                }
                if (highlightedDefault != 0) {
                    highlighted = false;
                }
                if ((defaults & 0x80) != 0) {
                    color = ((ThemeState) composer.k(PaletteLocals.palette)).cardColor();
                    dirty5 &= 0xfe3fffff;
                }
                equality2 = equalityDefault == 0 ? equality : null;
            }

            composer.s();
            // The content block captures the resolved values, so a defaulted color reaches it as
            // the palette color.
            ComposableBlock content = ComposeUtilsKt.lambda(-361160357, new CardContentFactory(equality2, title, subtitle, caption2, highlighted, type, color), composer);
            // Shifting by 6 moves onClick's 128/256 to drawCard's 2/4 slot and modifier's
            // 1024/2048 to 16/32. For example, 256 >> 6 is 4 and 2048 >> 6 is 32.
            int shifted = dirty5 >> 6;
            // drawCard gets enabled true, animatePress false, color 0 and defaults 32, which marks
            // its color as defaulted.
            drawCard(onClick, modifier2, true, false, 0L, content, composer, shifted & 0xe | 0x180180 | shifted & 0x70 | 0x6c00, 32);
        } else {
            composer.U();
            equality2 = equality;
        }

        ScopeUpdateRecord scope = composer.t();
        if (scope != null) {
            // The restart block stores the resolved modifier, caption, highlighted, color and
            // equality with the original changed and defaults.
            scope.block = new CardContentLambda(type, title, onClick, modifier2, subtitle, caption2, highlighted, color, equality2, changed, defaults);
        }
    }

    public static final void drawIcon(int changed, eh2 composer) {
        composer.b0(1301544397);

        // Here the second argument is simply changed != 0, so changed 0 gives false. The icon is
        // drawn at 20 by 20 with 70% alpha.
        if (composer.R(changed & 1, changed != 0)) {
            as2.a(ImageResources.painter(2131165782, composer), null, ErrorScopes.alpha(SizeModifiers.size(ModifierCompanion.INSTANCE, 20.0F), 0.7F), 0L, composer, 440, 8);
        } else {
            composer.U();
        }

        ScopeUpdateRecord scope = composer.t();
        if (scope != null) {
            scope.block = new UnitEmitter((byte) 11, changed);
        }
    }

    public static final void drawCard(Function0 onClick, e34 modifier, boolean enabled, boolean animatePress, long color, ComposableBlock content, eh2 composer, int changed, int defaults) {
        if (onClick == null) {
            throw new NullPointerException();
        }

        if (modifier == null) {
            throw new NullPointerException();
        }

        composer.b0(624443564);
        int dirty;
        // Each argument's flag is queried only when changed leaves its field empty; otherwise the
        // caller's bits pass through unchanged.
        if ((changed & 6) == 0) {
            dirty = (composer.i(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(animatePress) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            // The 0x6000 field is filled from a constant null argument.
            dirty |= composer.g((Object) null) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            int colorFlag;
            // color occupies bits 16..18: 131072 when it is not defaulted and composer.f reports
            // it, 65536 otherwise.
            if ((defaults & 0x20) == 0 && composer.f(color)) {
                colorFlag = 131072;
            } else {
                colorFlag = 65536;
            }
            dirty |= colorFlag;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.i(content) ? 1048576 : 524288;
        }

        // 599186 is 0x92492, the mask 0x92493 without bit 0. The second argument is false only
        // when bit 0 is clear and every field carries its lower flag.
        if (composer.R(dirty & 1, (0x92493 & dirty) != 599186)) {
            composer.W();
            if ((changed & 1) != 0 && !composer.z()) {
                composer.U();
                if ((defaults & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
            } else if ((defaults & 0x20) != 0) {
                // A defaulted color takes ThemeMetrics.cardColor, and its flag bits 0x70000 are
                // cleared.
                color = ((ThemeMetrics) composer.k(MetricsLocals.metrics)).cardColor;
                dirty &= ~0x70000;
            }

            composer.s();

            ThemeMetrics metrics = (ThemeMetrics) composer.k(MetricsLocals.metrics);
            composer.Z(1295205551);

            Object remembered = composer.M();
            EmptySlot empty = ComposerDefaults.EMPTY;
            // A slot value other than EMPTY is reused as the interaction source, and EMPTY leads
            // to a new one from ColorStateOwner.create. The same source feeds the pressed state
            // and the card call.
            InteractionSourceState interactionSource = (InteractionSourceState) (remembered == empty ? ColorStateOwner.create(composer) : remembered);

            composer.r(false);
            StateReader pressed = DurationUtils.collectPressed(interactionSource, composer, 0);

            // Cards that react to presses grow slightly while held down.
            float scale;
            if (animatePress && (Boolean) pressed.getValue()) {
                scale = 1.05F;
            } else {
                scale = 1.0F;
            }

            // The target scale is animated under the label card. Without animatePress the target
            // stays 1.0.
            StateReader animatedScale = AnimatedFloatKt.animate(scale, null, "card", composer, 3072, 22);

            float width;
            ShapeSpec shape;
            // One border spec is built from CornerSizes.width and the metrics border color. Its
            // shape, CardShapes.shape, is also used for all five slots of the shape set.
            CardShape border = new BorderSpec(Strokes.of(width = CornerSizes.width, metrics.borderColor), width, shape = CardShapes.shape);
            e34 layerModifier = ModifierCompanion.INSTANCE;

            // The layer block is rebuilt only when composer.g reports animatedScale or the slot is
            // EMPTY, and is then stored with k0. Without animatePress, modifier is combined with
            // ModifierCompanion.INSTANCE only.
            if (animatePress) {
                composer.Z(1296048224);
                boolean scaleChanged = composer.g(animatedScale);
                Object block = composer.M();
                if (scaleChanged || block == empty) {
                    block = new ActionDispatcher(animatedScale, (byte) 18);
                    composer.k0(block);
                }

                layerModifier = ComposeModifiers.layer(layerModifier, (Function1) block);
                composer.r(false);
            } else {
                composer.Z(1296261070);
                composer.r(false);
            }

            e34 combined = modifier.d(layerModifier);
            CardShapeSet shapes = new CardShapeSet(shape, shape, shape, shape, shape);
            LocalKey paletteKey = PaletteLocals.palette;
            // The seventh color is color with its alpha multiplied by 0.45, so an opaque color
            // yields alpha 0.45. dirty >> 15 & 0xe moves the color flag from 65536/131072 to 2/4.
            am0 colors = TypeConstructors.colors(
                    color,
                    ((ThemeState) composer.k(paletteKey)).textColor(),
                    metrics.disabledColor,
                    ((ThemeState) composer.k(paletteKey)).textColor(),
                    metrics.disabledColor,
                    ((ThemeState) composer.k(paletteKey)).textColor(),
                    ColorValues.withAlpha(ColorValues.alpha(color) * 0.45F, color),
                    ((ThemeState) composer.k(paletteKey)).textColor(),
                    composer,
                    dirty >> 15 & 0xe | 0x6000000,
                    0
            );

            // Cards with animatePress pass 1.0 here, and all others pass 1.05.
            Paddings cardScale = TypeConstructors.scale(animatePress ? 1.0F : 1.05F, 0.0F, 25);
            CardShape noBorder = ToggleSwitchDefaults.none;
            // The first and fourth slots get no border, and the second, third and fifth get the
            // border spec.
            ObservableStack borders = TypeConstructors.borders(
                    noBorder,
                    border,
                    border,
                    noBorder,
                    border,
                    composer,
                    0
            );

            long shadowColor = metrics.shadowColor;
            // dirty & 0xe keeps onClick's flag, and dirty << 3 & 0x1c00 moves enabled's 128/256 to
            // 1024/2048. The inner block receives enabled, content and the pressed state.
            CardComponents.card(
                    onClick,
                    combined,
                    enabled,
                    shapes,
                    colors,
                    cardScale,
                    borders,
                    TypeConstructors.shadow(new Rounding(20.0F, shadowColor)),
                    interactionSource,
                    ComposeUtilsKt.lambda(-1456801555, new ComposableLambda(enabled, content, pressed, (byte) 6), composer),
                    composer,
                    dirty & 0xe | dirty << 3 & 0x1c00,
                    48,
                    20
            );

        } else {
            composer.U();
        }
        ScopeUpdateRecord scope = composer.t();
        if (scope != null) {
            scope.block = new CardLambda(onClick, modifier, enabled, animatePress, color, content, changed, defaults);
        }
    }

    public static final void drawTitledText(String title, String subtitle, String caption, eh2 composer, int changed, int defaults) {
        composer.b0(425864363);
        // title and subtitle flags sit at 16/32 and 128/256, and bits 1..3 come only from changed.
        // defaults bit 4 marks caption as defaulted, and a defaulted caption becomes null once the
        // body runs.
        int dirty = changed | (composer.g(title) ? 32 : 16) | (composer.g(subtitle) ? 256 : 128);
        int captionDefault = defaults & 4;
        int dirty1;
        String caption2;
        if (captionDefault != 0) {
            dirty1 = dirty | 0xc00;
            caption2 = caption;
        } else {
            caption2 = caption;
            dirty1 = dirty | (composer.g(caption) ? 2048 : 1024);
        }

        // 1170 is 0x492, the mask 0x493 without bit 0, following the same rule as drawCard.
        if (composer.R(dirty1 & 1, (dirty1 & 0x493) != 1170)) {
            if (captionDefault != 0) {
                caption2 = null;
            }

            // The outer column takes weight 1 with flag true. After d0 it branches on composer.S
            // between l(factory) and n0, then sets policy, locals, key and modifier through the
            // NodeSetter entries in that order.
            SizeSpec weight = new SizeSpec(1.0F, true);
            ColumnPolicy columnPolicy = ColumnPolicies.create(ArrayUtils.top, Alignments.start, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            LocalMap locals = composer.m();
            e34 materialized = ComposedModifiers.materialize(composer, weight);
            NodeFactory.INSTANCE.getClass();
            composer.d0();
            boolean inserting = composer.S;
            NodeFactory factory = CeNodes.factory;
            if (inserting) {
                composer.l(factory);
            } else {
                composer.n0();
            }
            NodeSetter setPolicy = TypeConstructors.setPolicy;
            CommonUtils.set(setPolicy, composer, columnPolicy);
            NodeSetter setLocals = TypeConstructors.setLocals;
            CommonUtils.set(setLocals, composer, locals);
            Integer key = hashCode;
            NodeSetter setKey = TypeConstructors.setKey;
            CommonUtils.set(setKey, composer, key);
            CommonUtils.syncKey(composer);
            NodeSetter setModifier = TypeConstructors.setModifier;
            CommonUtils.set(setModifier, composer, materialized);

            VerticalAlignment centerVertically = Alignments.centerVertically;
            // The row inside is spaced by 8 and centered vertically, and goes through the same
            // sequence, using ColorStateOwner.updateKey for the key step.
            RowMeasurePolicy rowPolicy = EpBox.create(new SpacedArrangement(8.0F, true, new ErrorLog((byte) 14)), centerVertically, composer, 54);
            int rowHashCode = Long.hashCode(composer.T);
            LocalMap rowLocals = composer.m();
            e34 rowModifier = ComposedModifiers.materialize(composer, ModifierCompanion.INSTANCE);
            composer.d0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.n0();
            }
            CommonUtils.set(setPolicy, composer, rowPolicy);
            CommonUtils.set(setLocals, composer, rowLocals);
            ColorStateOwner.updateKey(rowHashCode, composer, setKey, composer);
            CommonUtils.set(setModifier, composer, rowModifier);

            gv6 titleStyle = FontWeights.title;
            // The title takes weight 1 with flag false inside the row, and dirty1 >> 3 & 0xe moves
            // its 16/32 flag to 2/4.
            TextSpec.text(title, new SizeSpec(1.0F, false), 0L, 0L, 0L, null, 0L, 2, false, 1, 0, null, titleStyle, composer, dirty1 >> 3 & 0xe, 3120,
                    55292);

            // The caption label is added only when the resolved caption is non-null, and each
            // branch passes its own key to composer.Z. dirty1 >> 9 & 0xe yields the caption's
            // flag.
            if (caption2 != null) {
                composer.Z(382728787);
                FontResolver.label(dirty1 >> 9 & 0xe, composer, null, caption2);
            } else {
                composer.Z(-1020296035);
            }

            composer.r(false);
            composer.r(true);
            // The subtitle is emitted after the row's calls, in the palette's secondary text
            // color, and only when it is non-null. Its flag comes from dirty1 >> 6 & 0xe.
            if (subtitle != null) {
                composer.Z(609454307);
                gv6 subtitleStyle = FontWeights.caption;
                TextSpec.text(subtitle, null, ((ThemeState) composer.k(PaletteLocals.palette)).secondaryTextColor(), 0L, 0L, null, 0L, 2, false, 1, 0, null, subtitleStyle, composer, dirty1 >> 6 & 0xe,
                        3120, 55290);
                composer.r(false);
            } else {
                composer.Z(609708321);
                composer.r(false);
            }
            composer.r(true);
        } else {
            composer.U();
        }

        ScopeUpdateRecord scope = composer.t();
        if (scope != null) {
            // The restart block keeps the original title and subtitle but the resolved caption.
            scope.block = new DispatchLambda2(title, subtitle, caption2, changed, defaults, (byte) 1);
        }
    }

    public static final void drawActionCard(String title, String subtitle, ComposableBlock icon, Function0 onClick, e34 modifier, boolean selected, ComposableBlock trailing, boolean enabled, eh2 composer, int changed, int defaults) {
        if (title == null) {
            throw new NullPointerException();
        }

        if (subtitle == null) {
            throw new NullPointerException();
        }

        if (onClick == null) {
            throw new NullPointerException();
        }

        composer.b0(1733411580);
        // Flag slots: title 2/4, subtitle 16/32, onClick 1024/2048, modifier 8192/16384, selected
        // 65536/131072 and trailing 524288/1048576. The icon's slot, bits 7..9, is left to
        // changed.
        int dirty = changed | (composer.g(title) ? 4 : 2) | (composer.g(subtitle) ? 32 : 16) | (composer.i(onClick) ? 2048 : 1024) | (composer.g(modifier) ? 16384 : 8192)
                | (composer.h(selected) ? 131072 : 65536) | (composer.i(trailing) ? 1048576 : 524288);
        // A defaulted enabled gets the fixed 0xc00000 and becomes true when the body runs.
        // 0x6000000 is always set.
        int enabledDefault = defaults & 0x80;
        int dirty1;
        if (enabledDefault != 0) {
            dirty1 = dirty | 0xc00000;
        } else {
            dirty1 = dirty | (composer.h(enabled) ? 8388608 : 4194304);
        }
        int dirty2 = dirty1 | 0x6000000;

        // 38347922 is 0x2492492, the mask without bit 0.
        if (composer.R(dirty2 & 1, (0x2492493 & dirty2) != 38347922)) {
            enabled = enabledDefault == 0 ? enabled : true;

            // selected and trailing reach the card only through this content block.
            ComposableBlock content = ComposeUtilsKt.lambda(730008, new ActionCardFactory(title, subtitle, icon, trailing, selected), composer);
            // dirty2 >> 9 moves onClick's 2048 to 4 and modifier's 16384 to 32, and dirty2 >> 15 &
            // 0x380 moves enabled's 8388608 to 256. The card gets animatePress false, color 0 and
            // defaults 32.
            int shifted = dirty2 >> 9;
            drawCard(onClick, modifier, enabled, false, 0L, content, composer, shifted & 0xe | 0x180c00 | shifted & 0x70 | dirty2 >> 15 & 0x380 | 0x6000, 32);
        } else {
            composer.U();
        }
        ScopeUpdateRecord scope = composer.t();
        if (scope != null) {
            scope.block = new ActionCardLambda(title, subtitle, icon, onClick, modifier, selected, trailing, enabled, changed, defaults);
        }
    }

    public static final void drawAmountCard(String title, String subtitle, ComposableBlock icon, Function0 onClick, e34 modifier, Double amount, boolean animatePress, eh2 composer, int changed, int defaults) {
        if (title == null) {
            throw new NullPointerException();
        }

        if (subtitle == null) {
            throw new NullPointerException();
        }

        if (onClick == null) {
            throw new NullPointerException();
        }

        composer.b0(-1706671367);

        // Flag slots: title 2/4, subtitle 16/32 and onClick 1024/2048. The icon's bits 7..9 come
        // only from changed.
        int dirty = changed | (composer.g(title) ? 4 : 2) | (composer.g(subtitle) ? 32 : 16) | (composer.i(onClick) ? 2048 : 1024);
        int modifierDefault = defaults & 0x10;
        int dirty1;
        e34 modifier2;
        if (modifierDefault != 0) {
            dirty1 = dirty | 0x6000;
            modifier2 = modifier;
        } else {
            modifier2 = modifier;
            dirty1 = dirty | (composer.g(modifier) ? 16384 : 8192);
        }
        // defaults bits: 0x10 modifier, 0x20 amount, 0x40 animatePress. When the body runs, these
        // become ModifierCompanion.INSTANCE, null and false respectively.
        int amountDefault = defaults & 0x20;
        int dirty2;
        Double amount2;
        if (amountDefault != 0) {
            dirty2 = dirty1 | 0x30000;
            amount2 = amount;
        } else {
            amount2 = amount;
            dirty2 = dirty1 | (composer.g(amount) ? 131072 : 65536);
        }
        int pressDefault = defaults & 0x40;
        if (pressDefault != 0) {
            dirty2 |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty2 |= composer.h(animatePress) ? 1048576 : 524288;
        }
        int dirty3 = dirty2 | 0xc00000;

        // 4793490 is 0x492492, the mask without bit 0.
        if (composer.R(dirty3 & 1, (0x492493 & dirty3) != 4793490)) {
            modifier2 = modifierDefault != 0 ? ModifierCompanion.INSTANCE : modifier2;
            if (amountDefault != 0) {
                amount2 = null;
            }
            animatePress = pressDefault != 0 ? false : animatePress;

            ComposableBlock content = ComposeUtilsKt.lambda(-588707435, new AmountCardFactory(icon, title, subtitle, amount2, (byte) 0), composer);
            // dirty3 >> 9 moves onClick's 2048 to 4, modifier's 16384 to 32 and animatePress's
            // 1048576 to 2048. The card is always enabled and gets color 0 with defaults 32.
            int shifted = dirty3 >> 9;
            drawCard(onClick, modifier2, true, animatePress, 0L, content, composer, shifted & 0xe | 0x180180 | shifted & 0x70 | shifted & 0x1c00 | 0x6000, 32);
        } else {
            composer.U();
        }
        ScopeUpdateRecord scope = composer.t();
        if (scope != null) {
            scope.block = new AmountCardLambda(title, subtitle, icon, onClick, modifier2, amount2, animatePress, changed, defaults);
        }
    }

    public static final void drawLabeledItem(String title, String subtitle, String value, Function0 onClick, e34 modifier, eh2 composer, int changed) {
        e34 modifier2;

        if (title == null) {
            throw new NullPointerException();
        }

        if (subtitle == null) {
            throw new NullPointerException();
        }

        if (value == null) {
            throw new NullPointerException();
        }

        if (onClick == null) {
            throw new NullPointerException();
        }

        composer.b0(2137897600);

        // All four strings and onClick are required, and 0x36000 fixes the modifier field and the
        // next one without querying the composer.
        int dirty = changed | (composer.g(title) ? 4 : 2) | (composer.g(subtitle) ? 32 : 16) | (composer.g(value) ? 256 : 128) | (composer.i(onClick) ? 2048 : 1024)
                | 0x36000;

        // 74898 is 0x12492, the mask without bit 0.
        if (composer.R(dirty & 1, (0x12493 & dirty) != 74898)) {
            ThemeState palette = (ThemeState) composer.k(PaletteLocals.palette);
            ThemeMetrics metrics = (ThemeMetrics) composer.k(MetricsLocals.metrics);
            long cardColor = palette.highlightCardColor();
            ComposableBlock content = ComposeUtilsKt.lambda(-531675804, new ItemFactory(metrics, palette, title, subtitle, value, (byte) 0), composer);
            ModifierCompanion defaultModifier = ModifierCompanion.INSTANCE;
            // The card always uses ModifierCompanion.INSTANCE and the palette's highlightCardColor
            // with defaults 0, so that color is used as given. The caller's modifier reaches the
            // restart block only when the body does not run. dirty >> 9 & 0xe moves onClick's flag
            // to 2/4.
            drawCard(onClick, defaultModifier, true, false, cardColor, content, composer, dirty >> 9 & 0xe | 0x186db0, 0);
            modifier2 = defaultModifier;
        } else {
            composer.U();
            modifier2 = modifier;
        }
        ScopeUpdateRecord scope = composer.t();
        if (scope != null) {
            scope.block = new LabeledItemLambda(title, subtitle, value, onClick, modifier2, changed, (byte) 1);
        }
    }

    public static final void drawWalletItem(Wallet wallet, Function1 onSelect, eh2 composer, int changed) {
        if (wallet == null) {
            throw new NullPointerException();
        }

        if (onSelect == null) {
            throw new NullPointerException();
        }

        composer.b0(-1411363980);
        // wallet and onSelect are both checked with composer.i. 18 is 0x12, the mask 0x13 without
        // bit 0.
        int dirty = (composer.i(wallet) ? 4 : 2) | changed | (composer.i(onSelect) ? 32 : 16);
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            e34 padded = ArrayUtils.padding(ModifierCompanion.INSTANCE, 2.0F);
            // The content sits in a shape rounded at 16 with padding 2, and its block receives
            // onSelect and the wallet.
            fu5.a(DpFactory.rounded(16.0F), padded, ComposeUtilsKt.lambda(853895722, new WalletItemContent(onSelect, wallet), composer), composer, 432, 0);
        } else {
            composer.U();
        }
        ScopeUpdateRecord scope = composer.t();
        if (scope != null) {
            // The restart block reuses WalletItemContent with the wallet first, plus changed.
            scope.block = new WalletItemContent(wallet, onSelect, changed, (byte) 2);
        }
    }

    public static final void showMessage(String imageUrl, boolean loaded, e34 modifier, eh2 composer, int changed) {
        if (modifier == null) {
            throw new NullPointerException();
        }

        composer.b0(1855398464);
        // 0x30 fixes loaded's field, so loaded never influences composer.R. modifier's flag sits
        // at 128/256.
        int dirty = (composer.g(imageUrl) ? 4 : 2) | changed | 0x30 | (composer.g(modifier) ? 256 : 128);

        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            // The request takes its context from AndroidLocals, imageUrl as data and a placeholder
            // resource. prepare runs before the error resource is set, and ToastHelper.apply runs
            // before build.
            ImageRequestBuilder request = new ImageRequestBuilder((Context) composer.k(AndroidLocals.context));
            request.data = imageUrl;
            request.placeholder = 2131165823;
            request.prepare();

            request.error = 2131165822;
            ToastHelper.apply(request);
            // dirty & 0x380 forwards modifier's flag unchanged.
            AppUtilities.provideImageLoader(request.build(), modifier, null, composer, dirty & 0x380 | 0x30, 3832);
            // loaded becomes true only when the body ran, and that value is what the restart block
            // captures.
            loaded = true;
        } else {
            composer.U();
        }
        ScopeUpdateRecord scope = composer.t();
        if (scope != null) {
            scope.block = new MessageLambda(imageUrl, loaded, modifier, changed, (byte) 1);
        }
    }

    public static final void drawSubtitle(String text, eh2 composer, int changed) {
        composer.b0(170710358);
        int dirty = (composer.g(text) ? 4 : 2) | changed;

        if (composer.R(dirty & 1, (dirty & 3) != 2)) {
            // The content block wraps the text through TextLambda tag 26, while the restart block
            // uses tag 27 together with changed.
            ComposableBlock content = ComposeUtilsKt.lambda(-949475566, new TextLambda(text, (byte) 26), composer);
            y31.e(content, composer, 54);
        } else {
            composer.U();
        }
        ScopeUpdateRecord scope = composer.t();
        if (scope != null) {
            scope.block = new TextLambda(text, changed, (byte) 27);
        }
    }

    /**
     * Adds four-word polynomials over GF(2) word by word. All three arrays need at least four
     * words, and z may be the same array as x or y because each word is read before it is written.
     */
    public static void xor(long[] x, long[] y, long[] z) {
        z[0] = x[0] ^ y[0];
        z[1] = x[1] ^ y[1];
        z[2] = x[2] ^ y[2];
        z[3] = x[3] ^ y[3];
    }

    /**
     * arr must be ascending. With duplicates, whichever matching index is probed first is
     * returned. For {1,3,5} and value 4: mid 1 (3) moves from to 2, mid 2 (5) moves to to 1, and
     * the result is -3, the insertion point 2 encoded as -(2+1). An empty array gives -1.
     */
    public static final int binarySearch(long[] arr, long value) {
        int fromIndex = 0;
        int toIndex = arr.length - 1;
        while (fromIndex <= toIndex) {
            // The unsigned shift keeps the midpoint correct even if the sum overflows int.
            int index = (fromIndex + toIndex) >>> 1;
            long midValue = arr[index];
            if (value > midValue) {
                fromIndex = index + 1;
            } else if (value >= midValue) {
                return index;
            } else {
                toIndex = index - 1;
            }
        }
        return -(fromIndex + 1);
    }

    public static MemberScope combineDescriptors(String debugName, Collection descriptors) {
        if (descriptors == null) {
            throw new NullPointerException();
        }
        MemberScope scope;
        ArrayList arrayList = new ArrayList(CollectionTransforms.sizeOrDefault((Iterable) descriptors, 10));
        // Each descriptor contributes its getBuiltIns result. The list is presized with
        // sizeOrDefault, which falls back to 10.
        for (AbstractKotlinType descriptor : (Iterable<AbstractKotlinType>) descriptors) arrayList.add(descriptor.getBuiltIns());
        CompactList scopes = CollectionsSizer.compact(arrayList);
        // 0 scopes give EmptyMemberScope.INSTANCE, 1 gives that scope itself, and more give a
        // ScopeList named debugName.
        int count = scopes.count;
        if (count != 0) {
            if (count != 1) {
                scope = new ScopeList(debugName, (MemberScope[]) scopes.toArray(new MemberScope[0]));
            } else {
                scope = (MemberScope) scopes.get(0);
            }
        } else {
            scope = EmptyMemberScope.INSTANCE;
        }
        // Only the case with several scopes is wrapped in ScopeWrapper.
        return scopes.count <= 1 ? scope : new ScopeWrapper(scope);
    }

    public static final LayoutResult resolveLayout(LayoutNodeBase element, boolean direct, boolean clipBounds) {
        // A detached node gives LayoutResult.ZERO before any coordinator is looked up.
        if (!element.node.isAttached) {
            return LayoutResult.ZERO;
        }
        // Without direct, bounds are taken from the coordinator's root through boundsOf with
        // clipBounds. With direct, the window bounds are returned and clipBounds plays no part.
        if (!direct) {
            LayoutCoordinator coordinator = AppUtils.findCoordinator(element, 8);
            return DurationUtils.rootOf(coordinator).boundsOf(coordinator, clipBounds);
        }
        return AppUtils.findCoordinator(element, 8).windowBounds();
    }

    public static final boolean areEqual(long j, long j2) {
        return j == j2;
    }

    public static final String formatDuration(long nanos) {
        String text;
        // Each threshold sits half a unit short of the next unit, so values round into it. From
        // -999500000 down, the value prints in seconds.
        if (nanos <= -999500000) {
            StringBuilder builder = new StringBuilder();
            builder.append((nanos - 500000000) / 1000000000);
            builder.append(" s ");
            text = builder.toString();
        } else {
            if (nanos <= -999500) {
                StringBuilder builder = new StringBuilder();
                builder.append((nanos - 500000) / 1000000);
                builder.append(" ms");
                text = builder.toString();
            } else {
                // 0 gives (0 - 500) / 1000, which Java truncates to 0, printing 0 µs. -1500 gives
                // -2 µs.
                if (nanos <= 0) {
                    StringBuilder builder = new StringBuilder();
                    builder.append((nanos - 500) / 1000);
                    builder.append(" \u00b5s");
                    text = builder.toString();
                } else {
                    // 999499 gives (999499 + 500) / 1000 = 999 µs. 999500 falls to the next branch
                    // and gives (999500 + 500000) / 1000000 = 1 ms.
                    if (nanos < 999500) {
                        StringBuilder builder = new StringBuilder();
                        builder.append((nanos + 500) / 1000);
                        builder.append(" \u00b5s");
                        text = builder.toString();
                    } else {
                        if (nanos < 999500000) {
                            StringBuilder builder = new StringBuilder();
                            builder.append((nanos + 500000) / 1000000);
                            builder.append(" ms");
                            text = builder.toString();
                        } else {
                            StringBuilder builder = new StringBuilder();
                            builder.append((nanos + 500000000) / 1000000000);
                            builder.append(" s ");
                            text = builder.toString();
                        }
                    }
                }
            }
        }
        // %6s right-aligns to at least six characters without cutting longer text, so 1 ms becomes
        // two spaces then 1 ms. The trailing space in " s " keeps the unit two characters wide,
        // like ms and µs.
        return String.format("%6s", Arrays.copyOf(new Object[]{text}, 1));
    }

    public static void multiplyPolynomial(long[] x, long[] y, long[] zz) {
        long x0 = x[0], x1 = x[1];
        // Each operand is split into 57-bit halves. lo is bits 0..56 of word 0, and hi is bits
        // 57..63 of word 0 joined with the low 50 bits of word 1, since & binds tighter than ^
        // here.
        long x0Lo = x0 & 0x01FFFFFFFFFFFFFFL;
        long x0Hi = x0 >>> 57 ^ (x1 << 7) & 0x01FFFFFFFFFFFFFFL;

        long y0 = y[0], y1 = y[1];
        long y0Lo = y0 & 0x01FFFFFFFFFFFFFFL;
        long y0Hi = y0 >>> 57 ^ (y1 << 7) & 0x01FFFFFFFFFFFFFFL;

        // Karatsuba: low, high and middle partial products; zz doubles as the lookup table.
        long[] c = new long[6];
        // zz needs at least eight words, because the table writes go to zz[1..7] and the product
        // overwrites zz[0..3] only afterwards.
        accumulateProduct(zz, x0Lo, y0Lo, c, 0);
        accumulateProduct(zz, x0Hi, y0Hi, c, 2);
        accumulateProduct(zz, x0Lo ^ x0Hi, y0Lo ^ y0Hi, c, 4);

        // With low product L=(c0,c1), high H=(c2,c3) and middle M=(c4,c5) as 57-bit limbs, limb 1
        // is c1^c4^c0^c2 and limb 2 is c2^c5^c1^c3. Folding c2 into c1 first lets both sums share
        // it.
        c[1] ^= c[2];
        long z0 = c[0];
        long z0Sum = c[4] ^ z0 ^ c[1];
        long z1 = c[3];
        long z1Sum = c[5] ^ z1 ^ c[1];

        // Packs the four 57-bit limbs into 64-bit words: limb 1 starts at bit 57, limb 2 at bit
        // 114 (word 1 shift 50), and limb 3 at bit 171 (word 2 shift 43).
        zz[0] = z0 ^ (z0Sum << 57);
        zz[1] = (z0Sum >>> 7) ^ (z1Sum << 50);
        zz[2] = (z1Sum >>> 14) ^ (z1 << 43);
        zz[3] = z1 >>> 21;
    }

    public static void accumulateProduct(long[] xs, long x, long y, long[] zs, int zOff) {
        // xs[k] becomes the carry-less product of y and the polynomial whose bits are k, for k
        // 1..7. For example, xs[3] is y<<1 ^ y and xs[6] is xs[3]<<1. xs[0] is read but not
        // written here, so it must already hold 0.
        xs[1] = y;
        xs[2] = y << 1;
        xs[3] = xs[2] ^ y;
        xs[4] = y << 2;
        xs[5] = xs[4] ^ y;
        xs[6] = xs[3] << 1;
        xs[7] = xs[6] ^ y;

        // u starts with x's lowest three bits times y. The loop then takes nine bits of x at a
        // time at shifts 48, 39, 30, 21, 12 and 3, covering bits 0..56 in all.
        long u = xs[(int) x & 7];
        long v = 0;
        int shift = 48;
        do {
            int bits = (int) (x >>> shift);
            long g = xs[bits & 7]
                    ^ xs[(bits >>> 3) & 7] << 3
                    ^ xs[(bits >>> 6) & 7] << 6;
            u ^= g << shift;
            // g >>> -shift equals g >>> (64 - shift), since Java uses only the low six bits of the
            // count, so v collects the bits of g << shift that pass bit 63.
            v ^= g >>> -shift;
            shift -= 9;
        }
        while (shift > 0);

        // When bit 56 of y is set, y << 7 >> 63 is all ones. The top bit of an entry shifted left
        // by 6 then falls off g, and the selected bits of x moved down by 8 put that product bit
        // back into v.
        v ^= (x & 0x100804020100800L & (y << 7 >> 63)) >>> 8;

        // The product is split at bit 57: the low 57 bits go to zs[zOff], and the rest, from u's
        // top bits and v, go to zs[zOff+1].
        zs[zOff] = u & 0x01FFFFFFFFFFFFFFL;
        zs[zOff + 1] = (u >>> 57) ^ (v << 7);
    }

    public static final void release(NodeHandle target) {
        // target must also be a NodeHolder. The owner found through requireOwner is refreshed.
        AppUtils.requireOwner((NodeHolder) target).refresh();
    }

    // Hit test: a tiny square around the point is intersected with the outline.
    public static final boolean rectIntersects(float x, float y, PathWrapper outline) {
        // The probe square is 0.01 wide, centered on (x, y).
        float left = x - 0.005F;
        float top = y - 0.005F;
        float right = x + 0.005F;
        float bottom = y + 0.005F;
        PathWrapper probe = PathPool.obtain();
        // The NaN check runs after the probe is obtained, and PathPool.fail receives the message.
        if (Float.isNaN(left) || Float.isNaN(top) || Float.isNaN(right) || Float.isNaN(bottom)) {
            PathPool.fail("Invalid rectangle, make sure no value is NaN");
        }
        // The probe's RectF is created on first use and reused after that.
        RectF rect = probe.rect;
        if (rect == null) {
            rect = new RectF();
            probe.rect = rect;
        }
        rect.set(left, top, right, bottom);
        Path path = probe.path;
        RectF bounds = probe.rect;
        if (bounds == null) {
            throw new NullPointerException();
        }
        path.addRect(bounds, Path.Direction.CCW);
        PathWrapper result = PathPool.obtain();
        // The point counts as a hit when the combined path is non-empty.
        result.combine(outline, probe, 1);
        boolean empty = result.path.isEmpty();
        // Both pooled paths are reset before returning, after isEmpty has been read.
        result.reset();
        probe.reset();
        return !empty;
    }

    // True unless the byte is a UTF-8 continuation byte (0x80..0xBF).
    public static boolean isUtf8LeadByte(byte b) {
        // The byte is compared as signed. 0xBF is -65 and gives false, while 0xC3 (-61) and 0x41
        // (65) both give true.
        return b > -65;
    }

    public static boolean isPunctuation(int codePoint) {
        // The seven categories checked are all the punctuation general categories. A value outside
        // Unicode gets UNASSIGNED from getType and so returns false.
        int type = Character.getType(codePoint);

        return type == Character.CONNECTOR_PUNCTUATION
                || type == Character.DASH_PUNCTUATION
                || type == Character.FINAL_QUOTE_PUNCTUATION
                || type == Character.INITIAL_QUOTE_PUNCTUATION
                || type == Character.OTHER_PUNCTUATION
                || type == Character.END_PUNCTUATION
                || type == Character.START_PUNCTUATION;
    }

    // radii packs the two float radii into the high and low 32 bits.
    public static final boolean isInsideEllipse(float x, float y, float centerX, float centerY, long radii) {
        float dx = x - centerX;
        float dy = y - centerY;
        float radiusX = Float.intBitsToFloat((int) (radii >> 32));
        float radiusY = Float.intBitsToFloat((int) (radii & 4294967295L));
        // A point on the boundary counts as inside. With center (0,0), radii 2 and 1, the point
        // (1, 0.5) gives 0.25 + 0.25 = 0.5, so it is inside. A zero radius yields Infinity or NaN
        // in the sum, so the result is false.
        return ((dy * dy) / (radiusY * radiusY)) + ((dx * dx) / (radiusX * radiusX)) <= 1.0f;
    }

    /**
     * The option card as the location screens call it (same shape as drawCardContent, keyed by the icon it shows): the icon,
     * title, subtitle and caption in one clickable card of at least minHeight.
     */
    public static final void optionCard(AppIcon icon, String title, Function0 onClick, Modifier modifier, String subtitle, String caption, boolean highlighted, long color,
            FloatEquality minHeight, Composer composer, int changed, int defaults) {
        // The column gets the caller's modifier followed by a ClickableElement for onClick, so one
        // click target spans the icon and the text. The icon is tinted with color.
        NodeEmitter.open(composer, MeasurePolicy.column(ArrangementValue.TOP, null), modifier.then(new ClickableElement(onClick, true)));
        IconImages.icon(icon, null, EmptyModifier.INSTANCE, color, composer, 0);
        NodeEmitter.text(composer, title, EmptyModifier.INSTANCE);
        // subtitle and caption add a text node only when non-null, and composer.end(true) follows
        // the last node.
        if (subtitle != null) {
            NodeEmitter.text(composer, subtitle, EmptyModifier.INSTANCE);
        }
        if (caption != null) {
            NodeEmitter.text(composer, caption, EmptyModifier.INSTANCE);
        }
        composer.end(true);
    }

    /** The location card (same shape as drawAmountCard): its icon content, title and subtitle in one clickable card. */
    public static final void locationCard(String title, String subtitle, ComposableBlock icon, Function0 onClick, Modifier modifier, Double amount, boolean animatePress,
            Composer composer, int changed, int defaults) {
        // Uses the same column and click handling as optionCard, but the icon is a caller block
        // run through NodeEmitter.invoke, and title and subtitle are always emitted.
        NodeEmitter.open(composer, MeasurePolicy.column(ArrangementValue.TOP, null), modifier.then(new ClickableElement(onClick, true)));
        NodeEmitter.invoke(icon, null, composer, 0);
        NodeEmitter.text(composer, title, EmptyModifier.INSTANCE);
        NodeEmitter.text(composer, subtitle, EmptyModifier.INSTANCE);
        composer.end(true);
    }
}
