/*
 * Static helpers for a Compose-style UI and its text and state layers, plus a base type for
 * looking up values by key. The composable functions (SettingsRow, showConfirmDialog,
 * drawIconWithDescription) follow one protocol: open a restart group, pack each argument's change
 * state into an int, skip the body when nothing changed, cache objects in the composer's
 * remembered slots, and finally store a block that can rerun the call alone. findOffsetInLine
 * works out each character's horizontal edges on a laid-out line, walks its bidi runs, and finds a
 * text segment whose bounds satisfy a predicate. The snapshot helpers (asWritable, runInSnapshot,
 * setReadObserver) either reuse the current transparent snapshot when it belongs to this thread or
 * create and later dispose a new one. The rest are standalone string, bit, number and coordinate
 * utilities and a factory for the settings data store.
 */
package unnamed;

import android.content.Context;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.Spanned;

import java.io.File;
import java.text.Bidi;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;

/**
 * Instances form a lookup chain keyed by ValueKey: resolve answers a key, withProvidedValue adds a
 * value in front of this one, and each subclass must supply createNode. Every other member is
 * static and needs no instance.
 */
public abstract class ComposeUtils {
    /**
     * Emits one settings entry as a list item: the setting's name, with its highlight range
     * styled, a title slot built from key, the label, and a trailing icon chosen by the setting's
     * trailing holder. The n argument carries the caller's change and force bits and is passed
     * again when the row restarts.
     */
    public static final void SettingsRow(SettingItem setting, String key, String label, Function1 onClick, FooterInfo modifier, Composer composer, int n) {
        composer.startRestartGroup(-266801943);
        // Each argument gets three bits, starting at bit 1: 4 << 3k marks argument k as changed
        // and 2 << 3k as unchanged. Bit 0 comes from n and forces the body to run.
        final int changed = n | (composer.changed(setting) ? 4 : 2) | (composer.changed(key) ? 32 : 16) | (composer.changed(label) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024) | (composer.changed(modifier) ? 16384 : 8192);
        // With n = 0 and all five arguments unchanged, changed is 2 | 16 | 128 | 1024 | 8192 =
        // 9362, so the masked value equals 9362 and the body is skipped. A changed argument or the
        // force bit makes it run.
        if (composer.shouldExecute(changed & 1, (changed & 0x2493) != 9362)) {
            final IntRange range = setting.getHighlightRange();
            final Holder holder = setting.getTrailing();
            AnnotatedString value;
            // The range is inclusive, so end is one past its last index: for the name "Network"
            // and the range 3..5, start is 3 and end is 6. The row then reads "Net", the styled
            // "wor", and "k".
            if (range != null) {
                final String name = setting.getName();
                final int start = range.first;
                final int end = range.last + 1;
                name.getClass();
                // The highlight is used only when it is a non-empty range inside the name. A
                // negative start, an end past the name's length, or a last index below the first
                // falls back to the plain name.
                if (start >= 0 && end <= name.length() && start < end) {
                    // Highlights the matched part of the name
                    final SpannedTextBuilder spannedTextBuilder = new SpannedTextBuilder();
                    spannedTextBuilder.append(name.substring(0, start));
                    final SpanStyle spanStyle = new SpanStyle(0L, 0L, ColorToken.emphasis, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531);
                    // The mark opens at the text length reached so far, so it covers exactly the
                    // characters of the highlighted substring that is appended next.
                    final SpanMark spanMark = new SpanMark(spanStyle, spannedTextBuilder.text.length(), 0, 12);
                    final ArrayList styleStack = spannedTextBuilder.openSpans;
                    styleStack.add(spanMark);
                    spannedTextBuilder.allSpans.add(spanMark);
                    // size is the index of the mark just pushed onto openSpans. popSpansTo is
                    // given that index so the mark is closed again after the highlighted text.
                    final int size = styleStack.size() - 1;
                    try {
                        spannedTextBuilder.append(name.substring(start, end));
                    }
                    finally {
                        // The pop runs in finally, so the open-span list is unwound even if
                        // appending the substring throws.
                        spannedTextBuilder.popSpansTo(size);
                    }
                    spannedTextBuilder.append(name.substring(end));
                    value = spannedTextBuilder.toSpannedText();
                }
                else {
                    value = new AnnotatedString(name);
                }
            }
            else {
                value = new AnnotatedString(setting.getName());
            }
            // The title slot is remembered under a fixed key, so the same lambda object is reused
            // across recompositions.
            final ComposableBlock composableLambda = ComposableLambdas.remember(-712367504, new TitleText(key, (byte)19), composer);
            // The onClick bits (0x1C00) equal 0x800, or the setting bits (0xE) equal 0x4, only
            // when that argument was reported as changed. In either case the remembered click
            // handler holds stale values.
            final boolean b2 = (changed & 0x1C00) == 0x800 | (changed & 0xE) == 0x4;
            Object m = composer.rememberedValue();
            // The click handler is built once and then reused from the slot until onClick or
            // setting changes.
            if (b2 || m == Slots.EMPTY) {
                m = new SettingClick(onClick, setting, (byte)0);
                composer.updateRememberedValue(m);
            }
            // A null holder gives no trailing icon, a LockedHolder gives the locked icon, and any
            // other holder gives a chevron; holder != null is also passed as a flag. The flag
            // argument forwards the modifier's bits at the same position (0xE000) and moves the
            // label's bits from group 2 (0x380) into group 5 (0x70000), where the label sits in
            // settingItem.
            ListItems.settingItem(value, composableLambda, (Function0)m, Padding.padding(EmptyUiModifier.INSTANCE, 16.0f, 0.0f, 2), modifier, label, null, null, (holder == null) ? TrailingIcon.None : (((Object) holder instanceof LockedHolder) ? TrailingIcon.Locked : TrailingIcon.Chevron), false, null, holder != null, 0.0f, 0, 0, composer, 0xE000 & changed | 0xC30 | changed << 9 & 0x70000, 0, 30400);
        }
        else {
            // When the body is skipped, the composer keeps what this group emitted last time.
            composer.skipToGroupEnd();
        }
        // A non-null scope means this group can be recomposed on its own. The block it gets
        // captures the same arguments, including n, so it can call this function again.
        final RestartScope t = composer.endRestartGroup();
        if (t != null) {
            t.block = new SettingsRowRestart(setting, key, label, onClick, modifier, n);
        }
    }

    /** A row of a country's server list (ComposeBlock kind 27): the server's name and city, checked while it is the exit. */
    public static final void settingsCard(ServerItem item, Function0 onClick, Composer composer, int changed) {
        NodeEmitter.open(composer, ListItems.ROW, EmptyModifier.INSTANCE.then(new CheckedElement(item.selected, onClick)));
        // The server's name is always emitted.
        NodeEmitter.text(composer, item.server.getName(), null);
        // The city text node is emitted only when there is a city, so rows without one have a
        // single text child.
        if (item.server.getCity() != null) {
            NodeEmitter.text(composer, item.server.getCity(), null);
        }
        // Closes the row node opened above.
        composer.end(true);
    }

    /** A card of a two-card row (ComposeBlock kind 26): a clickable node in the row's weighted slot. */
    public static final void card(CardItem card, Function0 onClick, Modifier modifier, Composer composer, int changed) {
        // Emits a node with no children; clicks come from the element appended after the caller's
        // modifier.
        NodeEmitter.leaf(composer, new MeasurePolicy("Card"), modifier.then(new ClickableElement(onClick, true)));
    }
    
    /**
     * Shows a confirmation screen titled from a string resource, with content built by
     * ConfirmDialogContent from the message, the dialog model and the callbacks. When autoShow is
     * true and the remembered state's value is false, an effect also runs once for the remembered
     * cleaner. The modifier, text style and autoShow are the parameters that take defaults.
     */
    public static final void showConfirmDialog(final String s, final DialogModel model, final Function1 runCatching, final Function0 function0, final Function1 resultCallback, final Function0 function2, final UiModifier modifier, final TypographyStyle textStyle, boolean autoShow, final Composer composer, final int n) {
        // Each getClass call throws a NullPointerException when that required argument is null,
        // before any composer call.
        s.getClass();
        model.getClass();
        runCatching.getClass();
        function0.getClass();
        resultCallback.getClass();
        function2.getClass();
        composer.startRestartGroup(1986230016);
        // The six required arguments are packed at three bits each, as in SettingsRow. The
        // constant 0x6580000 fills the bits for the modifier, text style and autoShow parameters,
        // which do not take part in change comparison.
        final int n2 = n | (composer.changed(s) ? 4 : 2) | (composer.changedInstance(model) ? 32 : 16) | (composer.changedInstance(runCatching) ? 256 : 128) | (composer.changedInstance(function0) ? 2048 : 1024) | (composer.changedInstance(resultCallback) ? 16384 : 8192) | (composer.changedInstance(function2) ? 131072 : 65536) | 0x6580000;
        UiModifier modifier1;
        TypographyStyle textStyle1;
        // The 0x2492493 mask checks the "unchanged" bit of all nine groups plus the force bit.
        // 38347922 is the value when every group reads as unchanged and nothing is forced.
        if (composer.shouldExecute(n2 & 1, (0x2492493 & n2) != 38347922)) {
            composer.startDefaults();
            // When bit 0 of n is set and the composer still holds valid defaults, the passed
            // modifier and style are kept. Otherwise the modifier becomes the empty modifier, the
            // style becomes the theme's title typography, and autoShow becomes true.
            if ((n & 0x1) != 0x0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                modifier1 = modifier;
                textStyle1 = textStyle;
            }
            else {
                final WeakHashMap w = InsetsHolder.cache;
                textStyle1 = AppTheme.typography(composer).title;
                modifier1 = EmptyUiModifier.INSTANCE;
                autoShow = true;
            }
            composer.endDefaults();
            final Object o = composer.rememberedValue();
            final EmptySlot a = Slots.EMPTY;
            // Reuses the object already in the slot, or else takes the one from
            // Helpers.rememberFocusRequester on first composition.
            final ServiceCleaner cleaner = (ServiceCleaner)(o == a ? Helpers.rememberFocusRequester(composer) : o);
            final LocalService service = (LocalService)composer.consume(CompositionLocals.localService);
            final Object[] keys = new Object[0];
            Object o1 = composer.rememberedValue();
            if (o1 == a) {
                o1 = new ProviderThunk((byte)21);
                composer.updateRememberedValue(o1);
            }
            final StateHolder4 state = (StateHolder4)x11.N(keys, (Function0)o1, composer, 48);
            // The effect is launched only while autoShow is set and the state's Boolean value is
            // false. Once the value becomes true, the empty group below is composed instead.
            if (autoShow && !(Boolean)state.getValue()) {
                // Both branches open a replace group with its own key, so switching between them
                // replaces that part of the slot table instead of mismatching it.
                composer.startReplaceGroup(14571221);
                final boolean g = composer.changed(state);
                Object o2 = composer.rememberedValue();
                // The effect object is rebuilt when the state object changes, so it always refers
                // to the current one.
                if (g || o2 == a) {
                    o2 = new AutoShowEffect(cleaner, state, null, (byte)19);
                    composer.updateRememberedValue(o2);
                }
                Effects.launchedEffect((Function2)o2, composer, cleaner);
                composer.endReplaceGroup(false);
            }
            else {
                composer.startReplaceGroup(14675970);
                composer.endReplaceGroup(false);
            }
            // The content lambda is remembered under a fixed key and captures every argument the
            // dialog body needs, including the resolved modifier and text style.
            Curve25519Field.screen(StringResources.string(2131886759, composer), InsetsUtils.insets(0, 14), modifier1, ComposableLambdas.remember(-1249718334, new ConfirmDialogContent(s, runCatching, function0, cleaner, service, textStyle1, model, resultCallback, function2), composer), composer, 3456);
        }
        else {
            // On a skip, the incoming modifier and style are kept so the restart block gets the
            // caller's values.
            composer.skipToGroupEnd();
            modifier1 = modifier;
            textStyle1 = textStyle;
        }
        final RestartScope t = composer.endRestartGroup();
        if (t != null) {
            t.block = new ConfirmDialogRestart(s, model, runCatching, function0, resultCallback, function2, modifier1, textStyle1, autoShow, n);
        }
    }
    
    /**
     * Draws an icon chip: the description text on a chip whose background colour is n and whose
     * drawable is tinted n2. The chip drawable and its painter are cached in remembered slots and
     * rebuilt only when their inputs change.
     */
    public static final void drawIconWithDescription(final String contentDescription, final long n, final long n2, final UiModifier modifier, final Composer composer, final int n3) {
        contentDescription.getClass();
        composer.startRestartGroup(1617200618);
        // Groups: contentDescription at bits 1 to 3, n at bits 4 to 6, n2 at bits 7 to 9. 0x6000
        // fills the modifier's group, which is never compared.
        final int n4 = n3 | (composer.changed(contentDescription) ? 4 : 2) | (composer.changed(n) ? 32 : 16) | (composer.changed(n2) ? 256 : 128) | 0x6000;
        UiModifier modifier1;
        if (composer.shouldExecute(n4 & 1, (n4 & 0x2493) != 9362)) {
            final Context context = (Context)composer.consume(AndroidLocals.context);
            // The chip is rebuilt when the description (0xE equal to 0x4), n2 (0x380 equal to
            // 0x100) or n (0x70 equal to 0x20) is reported changed, or when a different Context is
            // provided.
            final boolean invalid = (n4 & 0xE) == 0x4 | composer.changed(context) | (n4 & 0x380) == 0x100 | (n4 & 0x70) == 0x20;
            Object o = composer.rememberedValue();
            final EmptySlot a = Slots.EMPTY;
            if (invalid || o == a) {
                final TextSpec textSpec = new TextSpec(contentDescription);
                final LayoutSpec layoutSpec = new LayoutSpec();
                final Dimension primary = Dimension.PRIMARY;
                final Placement start = Placement.START;
                final Dimension secondary = Dimension.SECONDARY;
                ColorUtils.color(4278190080L);
                final Placement center = Placement.CENTER;
                final ScaleType scaleType = ScaleType.FIT;
                final MarginSpec marginSpec = new MarginSpec();
                final BorderSpec borderSpec = new BorderSpec();
                // getClass throws a NullPointerException if the resource yields no drawable, so
                // setTint is never called on null.
                final Drawable drawable = context.getDrawable(2131165634);
                drawable.getClass();
                // Tinting uses n2 converted to an ARGB int; the chip's background below uses n.
                drawable.setTint(ColorConvert.toArgb(n2));
                final Drawable drawable1 = (0x3e & 1) != 0 ? null : drawable;
                final Shape none;
                final IconSpec iconSpec = IconSpec.copy(IconSpec.copy(new IconSpec(drawable1, 0.2f, IconPosition.START, center, scaleType, none = Shape.NONE), null, null, 61), null, new IconPadding(), 59);
                final Background background = new Background(ColorConvert.toArgb(n));
                final BackgroundSpec backgroundSpec = new BackgroundSpec(background, none, none, none);
                final TextStyleSpec textStyleSpec = TextStyleSpec.copy(TextStyleSpec.copy(TextStyleSpec.copy(new TextStyleSpec(primary, primary, start, secondary), null, null, Placement.END, 23), null, new ScaleFactor(0.4f), null, 27), new FontSpec(), null, null, 30);
                final ChipStyle chipStyle = new ChipStyle(layoutSpec, textStyleSpec, backgroundSpec, iconSpec, marginSpec, borderSpec);
                final ChipDrawable chipDrawable = new ChipDrawable(textSpec, chipStyle);
                composer.updateRememberedValue(chipDrawable);
                o = chipDrawable;
            }
            // The slot holds either the chip built above or the one from an earlier composition.
            final Drawable drawable = (Drawable)o;
            final PainterKey key = DrawablePainters.KEY;
            composer.startReplaceGroup(1756822313);
            composer.startReplaceGroup(289266787);
            // The painter depends only on the drawable, so it is rebuilt only when a different
            // drawable object comes out of the slot above.
            final boolean g = composer.changed(drawable);
            Object o1 = composer.rememberedValue();
            if (g || o1 == a) {
                // A null drawable gives an empty painter, and a ColorDrawable becomes a plain
                // colour painter carrying its ARGB colour.
                if (drawable == null) {
                    o1 = Painters.EMPTY;
                }
                else if (drawable instanceof ColorDrawable) {
                    o1 = new ColorPainter(ColorConvert.fromArgb(((ColorDrawable)drawable).getColor()));
                }
                else {
                    // mutate gives this drawable its own state, so changes made while painting do
                    // not reach other drawables loaded from the same resource.
                    o1 = new DrawablePainter(Objects.requireNonNull(drawable.mutate()));
                }
                composer.updateRememberedValue(o1);
            }
            final PainterBase painter = (PainterBase)o1;
            composer.endReplaceGroup(false);
            composer.endReplaceGroup(false);
            final UiModifier sized = ModifierUtils.defaultSize();
            final EmptyModifier empty = EmptyUiModifier.INSTANCE;
            ImageUtils.image(painter, "content description", sized.then(empty), null, null, 0.0f, null, composer, 56, 120);
            // On this path the restart block receives the empty modifier.
            modifier1 = empty;
        }
        else {
            composer.skipToGroupEnd();
            modifier1 = modifier;
        }
        // Like the other composables, the restart block captures n3 so the group can rerun with
        // the same caller bits.
        final RestartScope t = composer.endRestartGroup();
        if (t != null) {
            t.block = new IconRestart(contentDescription, n, n2, modifier1, n3);
        }
    }

    /**
     * Returns a short name for an exception's class, for messages.
     */
    public static final String getSimpleErrorName(Throwable e) {
        e.getClass();
        String s;
        // Anonymous classes have an empty simple name. For those the full binary name, such as
        // "com.example.Foo$1", is used instead.
        if ((s = e.getClass().getSimpleName()).length() == 0) {
            s = e.getClass().getName();
        }
        return s;
    }

    /**
     * Builds the settings store on a preferences file under the app's no-backup directory.
     * Android's automatic backup does not copy files from that directory.
     */
    public static DeviceNameStore createSettingsDataStore(Context context) {
        context.getClass();
        final File file = new File(context.getNoBackupFilesDir(), "datastore/settings.preferences_pb");
        final PreferencesLambda preferencesLambda = new PreferencesLambda((byte)23);
        final ShaderState s = new ShaderState(preferencesLambda);
        final SettingsFileLambda fileLambda = new SettingsFileLambda(file, (byte)1);
        // The scope runs on the IO dispatcher under a SupervisorJob, so a failing child job does
        // not cancel its siblings or the scope.
        final CoroutineScope coroutineScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null)));
        coroutineScope.getClass();
        final FileStorage fileStorage = new FileStorage(fileLambda, new ScopeFileMapper(coroutineScope, (byte)0));
        CoroutineContext coroutineContext;
        // A Job is added only when the context has none. Here the scope already carries the
        // SupervisorJob, so its own context is used.
        if (coroutineScope.getCoroutineContext().get(Job.Key) == null) {
            coroutineContext = coroutineScope.getCoroutineContext().plus(JobKt.Job(null));
        } else {
            coroutineContext = coroutineScope.getCoroutineContext();
        }
        coroutineContext.getClass();
        final EmptyList e = EmptyList.INSTANCE;
        final ArrayList list = CollectionUtils.arrayListOf(e, e);
        final List list1 = Curve25519Field.listOf(new ListEmitter(list, null, (byte)0));
        final TunnelConnector pc = new TunnelConnector(fileStorage, list1, s, coroutineContext);
        final DeviceNameStore deviceNameStore = new DeviceNameStore(pc);
        return deviceNameStore;
    }

    /**
     * Reads the five bits of n starting at bit n2. For n = 864 (binary 1101100000) and n2 = 5: 864
     * >> 5 = 27, and 27 & 31 = 27.
     */
    public static final int extractBits(int n, final int n2) {
        return n >> n2 & 0x1F;
    }

    /**
     * Returns the index of the first '\n' at or after n, or the length when none follows. For
     * "ab\ncd", n = 0 gives 2 and n = 3 gives 5.
     */
    public static final int findLineEnd(final CharSequence charSequence, int n) {
        final int length = charSequence.length();
        for (; n < length; ++n) {
            if (charSequence.charAt(n) == '\n') {
                return n;
            }
        }
        return charSequence.length();
    }
    
    /**
     * Returns the index just after the nearest '\n' before n, or 0. For "ab\ncd", n = 4 checks
     * index 3 ('c'), then index 2 ('\n'), and returns 3.
     */
    public static final int findLineStart(final CharSequence charSequence, int n) {
        for (; n > 0; --n) {
            if (charSequence.charAt(n - 1) == '\n') {
                return n;
            }
        }
        return 0;
    }

    public static Snapshot getCurrentSnapshot() {
        return (Snapshot)Snapshots.current.get();
    }

    /**
     * Searches the runs of the given line for the first (or, when not forward, the last) segment whose
     * bounds satisfy the predicate, and returns its offset, or -1 if none does.
     */
    public static final int findOffsetInLine(final TextLayout textLayout, final Layout layout, final LayoutHelper layoutHelper, final int n, final RectF rectF, final SegmentFinder segmentFinder, final RectPredicate predicate, final boolean forward) {
        final int lineTop = layout.getLineTop(n);
        final int lineBottom = layout.getLineBottom(n);
        final int lineStart = layout.getLineStart(n);
        final int lineEnd = layout.getLineEnd(n);
        // An empty line has no characters to match, so it goes straight to returning -1.
        if (lineStart != lineEnd) {
            // Each character takes two floats, its left and right edge. The character at offset o
            // uses indexes (o - lineStart) * 2 and (o - lineStart) * 2 + 1.
            final int size = lineEnd - lineStart << 1;
            final float[] array = new float[size];
            final Layout f = textLayout.layout;
            int offset = f.getLineStart(n);
            final int endOffset = textLayout.lineEnd(n);
            // Fails when the line's characters as counted by textLayout need more slots than the
            // array has.
            if (size < endOffset - offset << 1) {
                Preconditions.fail("array.size - arrayStart must be greater or equal than (endOffset - startOffset) * 2");
            }
            final LineOffsetCache bp = new LineOffsetCache(new LineSource(textLayout.layout));
            int ltr;
            // Layout reports 1 for a left-to-right paragraph.
            if (f.getParagraphDirection(n) == 1) {
                ltr = 1;
            }
            else {
                ltr = 0;
            }
            // Fill left/right positions of every character of the line
            int index = 0;
            // For each character, the position at its own offset gives the left edge of an LTR
            // character and the right edge of an RTL one; the position at offset + 1 gives the
            // other edge. The boolean arguments differ by paragraph direction. In an LTR line
            // where 'a' spans 0 to 7 pixels, array[0] is 0 and array[1] is 7.
            for (; offset < endOffset; ++offset) {
                final boolean rtlCharAt = f.isRtlCharAt(offset);
                float charLeft;
                float charRight;
                positions: {
                    if (ltr != 0) {
                        if (!rtlCharAt) {
                            charLeft = bp.computeOffset(offset, false, false, true);
                            charRight = bp.computeOffset(offset + 1, true, true, true);
                            break positions;
                        }
                        if (rtlCharAt) {
                            charRight = bp.computeOffset(offset, false, false, false);
                            charLeft = bp.computeOffset(offset + 1, true, true, false);
                            break positions;
                        }
                    }
                    if (rtlCharAt) {
                        charRight = bp.computeOffset(offset, false, false, true);
                        charLeft = bp.computeOffset(offset + 1, true, true, true);
                    }
                    else {
                        charLeft = bp.computeOffset(offset, false, false, false);
                        charRight = bp.computeOffset(offset + 1, true, true, false);
                    }
                }
                array[index] = charLeft;
                array[index + 1] = charRight;
                index += 2;
            }
            final Layout layout2 = (Layout)layoutHelper.layout;
            final int lineStart2 = layout2.getLineStart(n);
            final int lineEnd2 = layout2.getLineEnd(n);
            final int paragraph = layoutHelper.paragraphForOffset(lineStart2, false);
            final int paragraphStart = layoutHelper.paragraphStart(paragraph);
            final Bidi bidi = layoutHelper.paragraphBidi(paragraph);
            Bidi lineBidi;
            LineRun[] runs;
            // createLineBidi takes offsets relative to the paragraph, so the run bounds are
            // shifted back by lineStart2. With a paragraph starting at 10 and a run 0..4, the
            // LineRun covers 10..14. An odd embedding level marks a right-to-left run.
            if (bidi != null && (lineBidi = bidi.createLineBidi(lineStart2 - paragraphStart, lineEnd2 - paragraphStart)) != null) {
                final int runCount = lineBidi.getRunCount();
                runs = new LineRun[runCount];
                for (int k = 0; k < runCount; ++k) {
                    runs[k] = new LineRun(lineBidi.getRunStart(k) + lineStart2, lineBidi.getRunLimit(k) + lineStart2, lineBidi.getRunLevel(k) % 2 == 1);
                }
            }
            else {
                // Without bidi data, the whole line is one run whose direction is that of its
                // first character.
                runs = new LineRun[] { new LineRun(lineStart2, lineEnd2, layout2.isRtlCharAt(lineStart2)) };
            }
            IntRange intRange;
            // Forward scans runs from first to last; otherwise from last to first, with a step of
            // -1.
            if (forward) {
                intRange = new AscendingIntRange(0, runs.length - 1, 1);
            }
            else {
                final int lastRun = runs.length - 1;
                intRange = new IntRange(lastRun, 0, -1);
            }
            int current = intRange.first;
            final int last = intRange.last;
            final int step = intRange.step;
            // Runs the loop only when the range is non-empty; otherwise it falls through to -1.
            if ((step > 0 && current <= last) || (step < 0 && last <= current)) {
                while (true) {
                    final LineRun run = runs[current];
                    final boolean rtl = run.rtl;
                    int start = run.start;
                    int end = run.end;
                    float runLeft;
                    float runRight;
                    if (rtl) {
                        // In an RTL run the leftmost character is the last one (end - 1) and the
                        // rightmost is the first, so the run's outer edges come from opposite ends
                        // of the array than in an LTR run.
                        runLeft = array[end - 1 - lineStart << 1];
                        runRight = array[(start - lineStart << 1) + 1];
                    }
                    else {
                        runLeft = array[start - lineStart << 1];
                        runRight = array[(end - 1 - lineStart << 1) + 1];
                    }
                    final float left = rectF.left;
                    search: {
                        if (forward) {
                            // A run is searched only when it overlaps the rectangle horizontally:
                            // its right edge is at or past rect.left and its left edge at or
                            // before rect.right.
                            if (runRight >= left) {
                                final float right = rectF.right;
                                if (runLeft <= right) {
                                    int first;
                                    // When the rectangle starts at or before the run's leading
                                    // edge, the search starts at the run's first character.
                                    // Otherwise a binary search finds the character under the
                                    // rectangle's leading side.
                                    if (!rtl ? left <= runLeft : right >= runRight) {
                                        first = start;
                                    }
                                    else {
                                        int high = end;
                                        int low = start;
                                        // LTR example with left edges 0, 10, 20, 30, 40 and
                                        // rect.left = 25: mid 2 (20) gives low = 2, mid 3 (30)
                                        // gives high = 3, so first is 2, the character spanning 20
                                        // to 30. For RTL, high is kept instead.
                                        while (high - low > 1) {
                                            final int mid = (high + low) / 2;
                                            final float position = array[mid - lineStart << 1];
                                            if (!rtl ? position > rectF.left : position < rectF.right) {
                                                high = mid;
                                                continue;
                                            }
                                            low = mid;
                                        }
                                        first = rtl ? high : low;
                                    }
                                    // Widens the match to the enclosing segment: the next segment
                                    // end after first, then that segment's start. A -1 means there
                                    // is no segment, and the run yields nothing.
                                    int segmentEnd = segmentFinder.nextEndBoundary(first);
                                    if (segmentEnd != -1) {
                                        final int segmentStart = segmentFinder.previousStartBoundary(segmentEnd);
                                        // The segment is clamped to the run, so it never reads
                                        // edges of characters outside [start, end).
                                        if (segmentStart < end) {
                                            if (segmentStart >= start) {
                                                start = segmentStart;
                                            }
                                            if (segmentEnd > end) {
                                                segmentEnd = end;
                                            }
                                            // Candidate bounds always span the full line height;
                                            // only left and right change per segment.
                                            final RectF bounds = new RectF(0.0f, lineTop, 0.0f, lineBottom);
                                            while (true) {
                                                bounds.left = rtl ? array[segmentEnd - 1 - lineStart << 1] : array[start - lineStart << 1];
                                                float boundsRight;
                                                if (rtl) {
                                                    boundsRight = array[(start - lineStart << 1) + 1];
                                                }
                                                else {
                                                    // For LTR the right edge is that of the segment's
                                                    // last character, end - 1. segmentEnd is set again
                                                    // before it is read a second time.
                                                    segmentEnd--;
                                                    boundsRight = array[(segmentEnd - lineStart << 1) + 1];
                                                }
                                                bounds.right = boundsRight;
                                                // The first segment whose bounds satisfy the
                                                // predicate ends the search for this run, and its
                                                // start offset is returned.
                                                if ((Boolean)predicate.invoke(bounds, rectF)) {
                                                    break search;
                                                }
                                                // Moves to the next segment. The loop stops at the
                                                // run's end or when the finder reports -1.
                                                start = segmentFinder.nextStartBoundary(start);
                                                if (start == -1 || start >= end) {
                                                    break;
                                                }
                                                segmentEnd = segmentFinder.nextEndBoundary(start);
                                                if (segmentEnd > end) {
                                                    segmentEnd = end;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Reached when this run has no matching segment. -1 tells the loop
                            // below to try the next run.
                            start = -1;
                        }
                        else {
                            found: {
                                if (runRight >= left) {
                                    final float right = rectF.right;
                                    if (runLeft <= right) {
                                        int lastChar;
                                        // Mirror of the forward case: when the rectangle reaches
                                        // past the run's trailing edge, the last character is end
                                        // - 1. Otherwise a binary search finds the last character
                                        // before rect.right (LTR) or after rect.left (RTL).
                                        if (!rtl ? right >= runRight : left <= runLeft) {
                                            lastChar = end - 1;
                                        }
                                        else {
                                            lastChar = end;
                                            int low = start;
                                            while (lastChar - low > 1) {
                                                final int mid = (lastChar + low) / 2;
                                                final float position = array[mid - lineStart << 1];
                                                if (!rtl ? position > rectF.right : position < rectF.left) {
                                                    lastChar = mid;
                                                    continue;
                                                }
                                                low = mid;
                                            }
                                            if (!rtl) {
                                                lastChar = low;
                                            }
                                        }
                                        // Makes lastChar exclusive, so previousStartBoundary finds
                                        // the start of the segment that contains the last
                                        // character.
                                        lastChar++;
                                        int segmentStart = segmentFinder.previousStartBoundary(lastChar);
                                        if (segmentStart != -1) {
                                            final int segmentEnd = segmentFinder.nextEndBoundary(segmentStart);
                                            if (segmentEnd > start) {
                                                if (segmentStart < start) {
                                                    segmentStart = start;
                                                }
                                                if (segmentEnd <= end) {
                                                    end = segmentEnd;
                                                }
                                                final RectF bounds = new RectF(0.0f, lineTop, 0.0f, lineBottom);
                                                // Segments are tried from right to left within the
                                                // run, each clamped to [start, end), until one
                                                // satisfies the predicate.
                                                while (true) {
                                                    bounds.left = rtl ? array[end - 1 - lineStart << 1] : array[segmentStart - lineStart << 1];
                                                    bounds.right = rtl ? array[(segmentStart - lineStart << 1) + 1]
                                                            : array[(end - 1 - lineStart << 1) + 1];
                                                    if ((Boolean)predicate.invoke(bounds, rectF)) {
                                                        break found;
                                                    }
                                                    // Steps back to the previous segment end. It stops
                                                    // at -1 or once no characters of the run are left.
                                                    end = segmentFinder.previousEndBoundary(end);
                                                    if (end == -1 || end <= start) {
                                                        break;
                                                    }
                                                    segmentStart = segmentFinder.previousStartBoundary(end);
                                                    if (segmentStart < start) {
                                                        segmentStart = start;
                                                    }
                                                }
                                                end = -1;
                                            }
                                            else {
                                                end = -1;
                                            }
                                        }
                                        else {
                                            end = -1;
                                        }
                                    }
                                    else {
                                        end = -1;
                                    }
                                }
                                else {
                                    end = -1;
                                }
                            }
                            // The backward search yields the matched segment's end offset, not its
                            // start, or -1 when nothing matched.
                            start = end;
                        }
                    }
                    // The first run that yields an offset wins, so a forward search returns the
                    // leftmost match in logical order and a backward search the last.
                    if (start >= 0) {
                        return start;
                    }
                    // Checking before stepping keeps current inside the array in both directions.
                    if (current == last) {
                        return -1;
                    }
                    current += step;
                }
            }
        }
        return -1;
    }

    /**
     * nextSpanTransition returns the limit, here the text length, when no span of the type starts
     * or ends in range. Any other value means such a span exists. Empty text always gives false.
     */
    public static final boolean hasSpan(final Spanned spanned, final Class type) {
        return spanned.nextSpanTransition(-1, spanned.length(), type) != spanned.length();
    }

    /**
     * Returns a snapshot the caller can use as current. A transparent snapshot created on this
     * thread is reused with its read observer cleared; any other gets a new transparent wrapper
     * that is made current.
     */
    public static Snapshot asWritable(final Snapshot snapshot) {
        if (snapshot instanceof TransparentMutableSnapshot) {
            final TransparentMutableSnapshot transparent = (TransparentMutableSnapshot)snapshot;
            if (transparent.threadId == ThreadUtils.currentThreadId()) {
                transparent.readObserver = null;
                return snapshot;
            }
        }
        if (snapshot instanceof TransparentReadonlySnapshot) {
            final TransparentReadonlySnapshot readonly = (TransparentReadonlySnapshot)snapshot;
            if (readonly.threadId == ThreadUtils.currentThreadId()) {
                readonly.readObserver = null;
                return snapshot;
            }
        }
        // The new wrapper replaces the current snapshot until setReadObserver restores the
        // previous one and disposes this one.
        final Snapshot e = Snapshots.createTransparent(snapshot, null, false);
        e.makeCurrent();
        return e;
    }
    
    /**
     * Runs function0 with observer receiving reads and returns its result. The current snapshot is
     * changed only for the duration of the call.
     */
    public static Object runInSnapshot(final StateObserver observer, final Function0 function0) {
        final Snapshot snapshot = (Snapshot)Snapshots.current.get();
        // A transparent mutable snapshot on this thread is reused: the observer is merged into its
        // read observer, and both observers are restored in finally even if function0 throws.
        if (snapshot instanceof TransparentMutableSnapshot) {
            final TransparentMutableSnapshot transparent = (TransparentMutableSnapshot)snapshot;
            if (transparent.threadId == ThreadUtils.currentThreadId()) {
                final Function1 r = transparent.readObserver;
                final Function1 s = transparent.writeObserver;
                try {
                    ((TransparentMutableSnapshot)snapshot).readObserver = Snapshots.mergeReadObserver(observer, r, true);
                    ((TransparentMutableSnapshot)snapshot).writeObserver = s;
                    return function0.invoke();
                }
                finally {
                    transparent.readObserver = r;
                    transparent.writeObserver = s;
                }
            }
        }
        Snapshot nested;
        // A current snapshot that is not mutable gets a nested snapshot from takeNested. A mutable
        // or missing one is wrapped in a new transparent mutable snapshot with it as the parent.
        if (snapshot != null && !(snapshot instanceof MutableSnapshot)) {
            nested = snapshot.takeNested(observer);
        }
        else {
            nested = new TransparentMutableSnapshot((snapshot instanceof MutableSnapshot) ? (MutableSnapshot)snapshot : null, observer, null, true, false);
        }
        Object result;
        try {
            // The previous snapshot is restored before the nested one is disposed, so the disposed
            // snapshot is never left current.
            final Snapshot previous = nested.makeCurrent();
            try {
                result = function0.invoke();
            }
            finally {
                Snapshot.restoreCurrent(previous);
            }
        }
        finally {
            nested.dispose();
        }
        return result;
    }

    /**
     * Returns s itself when it has no ISO control characters (U+0000 to U+001F and U+007F to
     * U+009F). Otherwise it returns a copy with each of them turned into a space, so "a\tb"
     * becomes "a b".
     */
    public static final String replaceControlChars(final String s) {
        int n = 0;
        for (int i = 0; i < s.length(); ++i) {
            if (Character.isISOControl(s.charAt(i))) {
                // The copy starts from index 0, not from the first control character found, so
                // every character of s is copied or replaced.
                final ArrayList list = new ArrayList<Character>(s.length());
                for (; n < s.length(); ++n) {
                    char c = s.charAt(n);
                    if (Character.isISOControl(c)) {
                        c = ' ';
                    }
                    list.add(Character.valueOf(c));
                }
                return CollectionUtils.joinToString(list, "", null, null, null, 62);
            }
        }
        return s;
    }

    /**
     * Undoes asWritable: previous is the snapshot that call was given and snapshot the one it
     * returned. When they are the same, the reused transparent snapshot gets read observer r back;
     * otherwise the previous snapshot becomes current again and the created one is disposed.
     */
    public static void setReadObserver(final Snapshot previous, final Snapshot snapshot, final Function1 r) {
        if (previous == snapshot) {
            if (previous instanceof TransparentMutableSnapshot) {
                ((TransparentMutableSnapshot)previous).readObserver = r;
                return;
            }
            if (previous instanceof TransparentReadonlySnapshot) {
                ((TransparentReadonlySnapshot)previous).readObserver = r;
                return;
            }
            // A reused snapshot must be one of the two transparent kinds, as asWritable only
            // returns a non-transparent snapshot when it creates a new one.
            UiUtils.reportIllegalState("Non-transparent snapshot was reused: ", previous);
        }
        else {
            snapshot.getClass();
            Snapshot.restoreCurrent(previous);
            snapshot.dispose();
        }
    }

    /**
     * Adds a section title item keyed by s. The first title for a given Flags gets 16.0f and every
     * later one 20.0f.
     */
    public static final void showTitle(final Flags flags, final ListScope scope, final String s, final int n) {
        float n3;
        if (flags.first) {
            n3 = 16.0f;
        }
        else {
            n3 = 20.0f;
        }
        // Clearing the flag here means only the first call with these Flags takes the 16.0f
        // branch.
        flags.first = false;
        final SectionTitleContent titleContent = new SectionTitleContent(n3, n);
        ListScope.item(scope, s, null, new ComposableBlock(true, 343881838, titleContent), 2);
    }

    /** Converts the value of n, read as unsigned, to a double. */
    public static final double longToUnitDouble(final long n) {
        // The unsigned shift drops the sign, so the upper 53 bits and the low 11 bits are both
        // non-negative. For n = -1: (2^53 - 1) * 2048 + 2047 = 2^64 - 1, about
        // 1.8446744073709552E19, with one rounding in the final sum.
        return (n >>> 11) * 2048.0 + (n & 0x7ffL);
    }

    /**
     * Counts the bytes s takes in UTF-8: 1 below U+0080, 2 below U+0800, 4 for a surrogate pair,
     * and 3 otherwise. For "aé€😀" that is 1 + 2 + 3 + 4 = 10.
     */
    public static final int utf8Length(final String s) {
        int i = 0;
        int n = 0;
        while (i < s.length()) {
            final char char1 = s.charAt(i);
            int n2;
            if (char1 < '\u0080') {
                n2 = 1;
            }
            else if (char1 < '\u0800') {
                n2 = 2;
            }
            else if (Character.isHighSurrogate(char1)) {
                ++i;
                if (i < s.length() && Character.isLowSurrogate(s.charAt(i))) {
                    n2 = 4;
                }
                else {
                    // A high surrogate without a following low surrogate is counted alone as 3
                    // bytes. A lone low surrogate also takes the 3-byte branch.
                    --i;
                    n2 = 3;
                }
            }
            else {
                n2 = 3;
            }
            n += n2;
            ++i;
        }
        return n;
    }

    /**
     * Maps local bounds to window space by transforming the top-left and bottom-right corners
     * separately.
     */
    public static final Rect2 transformBounds(final Coordinates coordinates) {
        final Rect2 r = DurationUtils.boundsOf(coordinates, true);
        // Positions travel as one long: the x float's bits are in the high 32 bits and the y
        // float's bits in the low 32.
        final long w = coordinates.toWindow(r.topLeft());
        final float right = r.right;
        final float bottom = r.bottom;
        // Packs the bottom-right corner as two float bits in one long
        final long w2 = coordinates.toWindow((long)Float.floatToRawIntBits(right) << 32 | Float.floatToRawIntBits(bottom) & 0xffffffffL);
        // Unpacks x from the high half and y from the low half of each transformed corner.
        return new Rect2(Float.intBitsToFloat((int)(w >> 32)), Float.intBitsToFloat((int)(w & 0xffffffffL)),
                Float.intBitsToFloat((int)(w2 >> 32)), Float.intBitsToFloat((int)(w2 & 0xffffffffL)));
    }

    /**
     * The base instance holds no values, so every key resolves to null here.
     */
    public Object resolve(final ValueKey p) {
        return null;
    }

    /**
     * Returns a ComposeUtils that has the value o for key p2 in front of this one, passing this to
     * ProvidedValue as its last argument.
     */
    public ComposeUtils withProvidedValue(final Object o, final ValueKey p2) {
        ComposeUtils provided;
        // A null value adds nothing and returns this unchanged, so null is never stored under a
        // key.
        if (o != null) {
            provided = new ProvidedValue(p2, o, this);
        }
        else {
            provided = this;
        }
        return provided;
    }
    
    public abstract Node createNode(final NodeInput input, final NodeContext context);
}
