/*
 * Bundles about thirty unrelated function bodies behind one three-argument function object, and
 * each instance runs only the body its byte `kind` selects. Most bodies are Compose content
 * callbacks that take a scope, a Composer and an int of change flags. They either emit UI or call
 * skipToGroupEnd, and they cache click lambdas in the composer's remembered slots. The other
 * bodies measure a single-line text layout, hand a channel element to its undelivered handler,
 * release a mutex, add navigation arguments to a route builder, set a typeface span, or build a
 * pointer or offset modifier. The two captured objects are cast to whatever types the selected
 * body expects, so an instance only works when its kind and captured objects match.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.sync.MutexImpl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.internal.OnUndeliveredElementKt;
import kotlin.coroutines.CoroutineContext;

/**
 * Shared holder for several composable bodies; {@link #kind} selects which one {@link #invoke} runs.
 */
public final class ComposeBlock implements Function3 {
    /**
     * Chooses the branch of invoke. Values 0 to 28 each have their own case, and any other value
     * falls to the default branch, which renders a section item.
     */
    public final byte kind;
    /**
     * Captured inputs whose types depend on kind. For example, kind 2 holds a String label in
     * primary and a DeviceInfo in secondary, and kind 12 holds a MutexImpl and the lock owner.
     */
    public final Object primary, secondary;

    /**
     * Stores the values without checking them against kind. A wrong pairing only shows up later as
     * a ClassCastException inside invoke.
     */
    public ComposeBlock(Object primary, Object secondary, byte kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Fixes kind at 2. The label goes into primary and the device into secondary, which is the
     * reverse of the parameter order, because case 2 reads them that way.
     */
    public ComposeBlock(DeviceInfo device, String label) {
        this.kind = (byte) 2;
        this.secondary = device;
        this.primary = label;
    }

    /**
     * Measures the single child with the incoming constraints and then picks the reported height.
     * Example: the placeable is 60 px tall, the line height rounds to 40 px and the first layout
     * has one line, so extra is 20. The node then reports height 40 and passes 20 to the placement
     * lambda.
     */
    private final Object measureItems(Object scopeArg, Object measurableArg, Object constraintsArg) {
        TextStyle textStyle = (TextStyle) this.primary;
        TextLayoutInfo[] layouts = (TextLayoutInfo[]) this.secondary;
        MeasuringScope scope = (MeasuringScope) scopeArg;
        MeasurableNode measurable = (MeasurableNode) measurableArg;
        Constraints constraints = (Constraints) constraintsArg;
        // Calling getClass on the scope and measurable throws NullPointerException early if either
        // one is null.
        scope.getClass();
        measurable.getClass();
        LayoutMeasure placeable = measurable.measure(constraints.value);
        // Converts the style's line height to whole pixels through the scope, so it can be
        // compared with the placeable's pixel height.
        int lineHeight = scope.roundToPx(textStyle.paragraphStyle.lineHeight);
        int extra = 0;
        // Only the first slot of the array is read. If it is still null (no layout yet), extra
        // stays 0 and the full measured height is used.
        TextLayoutInfo layout = layouts[0];
        // A single-line layout is shrunk to one line's height and shifted by the remaining space.
        if (layout != null && layout.paragraphInfo.lineCount == 1) {
            extra = placeable.height - lineHeight;
        }
        int width = placeable.width;
        EmptyAlignmentLines alignmentLines = EmptyAlignmentLines.INSTANCE;
        // Only a positive gap shrinks the node. If the placeable is shorter than one line, extra
        // is negative and the measured height is kept.
        if (extra > 0) {
            return scope.layout(width, lineHeight, alignmentLines, new PlacementLambda(placeable, extra, (byte) 2));
        }
        return scope.layout(width, placeable.height, alignmentLines, new PlaceableLambda(placeable, (byte) 14));
    }

    /**
     * Renders one picker entry with its callbacks. All of the work is delegated to
     * renderContentModel, and this method only decides whether to run or skip.
     */
    private final Object renderContent(Object scopeArg, Object composerArg, Object flagsArg) {
        PickerEntry content = (PickerEntry) this.primary;
        PickerCallbacks actions = (PickerCallbacks) this.secondary;
        ItemContent scope = (ItemContent) scopeArg;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        scope.getClass();
        // (flags & 0x11) != 16 is false only when bit 4 is set and bit 0 is clear. For example,
        // flags 16 give false, and flags 17 or 0 give true. When shouldExecute refuses, the group
        // is skipped and nothing is emitted.
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            ScreenComposables.renderContentModel(content, actions, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws one chip per ConnectionProtocol in ENTRIES order. A disabled option is never shown as
     * selected, even if it is in the selected set.
     */
    private final Object renderFilterChips(Object scopeArg, Object composerArg, Object flagsArg) {
        FilterState state = (FilterState) this.primary;
        FocusTarget focusTarget = (FocusTarget) this.secondary;
        ColumnContent scope = (ColumnContent) scopeArg;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        scope.getClass();
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            // Walks the protocol entries with a manual counter so the first chip can be told apart
            // from the rest.
            Iterator iterator = ConnectionProtocol.ENTRIES.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // The counter goes negative only after int overflow, which would take more than
                // 2^31 entries, so the normal path never enters this branch.
                if (index < 0) {
                    ListUtils.throwIndexOverflow();
                    throw null;
                }
                ConnectionProtocol option = (ConnectionProtocol) next;
                // The disabled set is read before the selected set, because the selected flag
                // below depends on it.
                boolean disabled = ((Set) state.disabled).contains(option);
                String label = StringResources.stringResource(FieldElement.labelRes(option), composer);
                boolean selected = ((Set) state.selected).contains(option) && !disabled;
                // The non-short-circuit | runs both change checks on every pass. The toggle lambda
                // is rebuilt when either the state instance or this chip's ordinal differs from
                // the last composition.
                boolean changed = composer.changedInstance(state) | composer.changedInt(option.ordinal());
                // Each chip reads the next remembered slot in order. The EMPTY sentinel means the
                // slot has never been filled, so a lambda is created and stored.
                Object onClick = composer.rememberedValue();
                if (changed || onClick == ComposerCompanion.EMPTY) {
                    onClick = new OptionToggleLambda(state, option, (byte) 6);
                    composer.updateRememberedValue(onClick);
                }
                Function1 action = (Function1) onClick;
                UiModifier modifier = EmptyModifier.INSTANCE;
                // Only the chip at index 0 gets the focus target, so a focus request on that
                // target lands on the first option.
                if (index == 0) {
                    modifier = UiHelpers.attachFocus(modifier, focusTarget);
                }
                int captionRes;
                // The five handled ordinals each map to a caption resource. A ConnectionProtocol
                // constant added beyond them reaches the default branch.
                switch (option.ordinal()) {
                    case 0: {
                        captionRes = 2131886840;
                        break;
                    }
                    case 1: {
                        captionRes = 2131886839;
                        break;
                    }
                    case 2: {
                        captionRes = 2131886841;
                        break;
                    }
                    case 3: {
                        captionRes = 2131886837;
                        break;
                    }
                    case 4: {
                        captionRes = 2131886838;
                        break;
                    }
                    default: {
                        Errors.noWhenBranch();
                        return null;
                    }
                }
                // The chip is enabled exactly when its option is not disabled. Its caption is
                // resolved from the resource chosen by the switch above.
                ListItems.filterChip(label, selected, action, modifier, StringResources.stringResource(captionRes, composer), !disabled, 60.0f, composer, 12582912, 320);
                index = nextIndex;
            }
        }
        else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Unpacks primary and secondary into the types the selected case needs and runs that body.
     * Composable cases return Unit, the modifier cases 16 and 21 return a UiModifier, and cases 22
     * to 24 forward to the private helpers with the same three arguments.
     */
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        byte kind = this.kind;
        // The node constructor, root modifier, EMPTY sentinel and Unit are hoisted once because
        // many cases below use them.
        NodeConstructor nodeConstructor = NodeFactories.CONSTRUCTOR;
        EmptyModifier modifierRoot = EmptyModifier.INSTANCE;
        EmptyValue empty = ComposerCompanion.EMPTY;
        Unit unit = Unit.INSTANCE;
        Object secondary = this.secondary;
        Object primary = this.primary;
        switch(kind) {
            // Shows an empty-results state for a search query whose text is inserted into a
            // localized template.
            case 0: {
                String query = (String) primary;
                StringResources strings = (StringResources) secondary;
                ItemContent scope = (ItemContent) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                scope.getClass();
                // The query and strings are null-checked only once the body actually runs, so a
                // skipped pass touches neither of them.
                if(composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    query.getClass();
                    strings.getClass();
                    String template = strings.get(2131886135);
                    // The query is trimmed before formatting, so "  abc " fills the template's
                    // placeholder as "abc". Locale.ROOT keeps the formatting independent of the
                    // device locale.
                    String body = String.format(Locale.ROOT, template, Arrays.copyOf(new Object[]{StringChecks.trim(query).toString()}, 1));
                    String title = StringResources.stringResource(2131886659, composer);
                    // Fills the width and adds top padding through the mask-based paddingSides
                    // helper, which sits under the title and body.
                    UiModifier modifier = Layouts.paddingSides(Sizes.FILL_WIDTH, 0.0f, 32.0f, 0.0f, 0.0f, 13);
                    EmptyStates.emptyState(AppIcon.NoResults, body, title, modifier, null, composer, 3078, 16);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Renders a tappable list row for one entry. Tapping invokes onSelect with that entry
            // through a remembered lambda.
            case 1: {
                Function1 onSelect = (Function1) primary;
                ListEntry entry = (ListEntry) secondary;
                ShapeType rowScope = (ShapeType) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                rowScope.getClass();
                // When bits 1 and 2 are both clear, the caller did not state whether the row scope
                // changed. The code asks the composer and sets 4 for changed or 2 for unchanged,
                // so the skip test below always sees a definite answer.
                if((flags & 6) == 0) {
                    flags |= (composer.changed(rowScope) ? 4 : 2);
                }
                // Skips only when the masked flags equal exactly 18, that is, the scope is
                // unchanged (bit 1), bit 4 is set and bit 0 is clear. For example, flags 18 skip
                // and flags 22 run.
                if(composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                    // The lambda is rebuilt if either the callback or the entry instance changes.
                    // With | both checks are evaluated every time.
                    boolean changed = composer.changed(onSelect) | composer.changedInstance(entry);
                    Object onClick = composer.rememberedValue();
                    if(changed || onClick == empty) {
                        onClick = new EntryClickLambda(onSelect, entry, (byte) 2);
                        composer.updateRememberedValue(onClick);
                    }
                    // flags << 3 & 0x70 moves this body's scope change bits (1 to 2) into bits 4
                    // to 6 of the row's own flag word. For example, flags 4 become 32. The row
                    // content is wrapped by rememberLambda under a fixed key so it survives
                    // recomposition.
                    ListRows.listRow(null, rowScope, ((Function0) onClick), false, 0L, 56.0f, null, ComposeRuntime.rememberLambda(1568786828, new EntryContentLambda(entry, (byte) 2), composer), composer, flags << 3 & 0x70 | 0x6030000, 217);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Renders a device row with an icon and two text lines: the device name and the
            // captured label.
            case 2: {
                DeviceInfo device = (DeviceInfo) secondary;
                String label = (String) primary;
                RowContent rowScope = (RowContent) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                rowScope.getClass();
                if((flags & 6) == 0) {
                    flags |= (composer.changed(rowScope) ? 4 : 2);
                }
                if(composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                    LocalKey localColors = ColorLocals.LOCAL_COLORS;
                    // Both colors come from the same composition local. Consuming it twice reads
                    // the palette currently in effect at this point.
                    long accent = ((Palette) composer.consume(localColors)).accent;
                    long muted = ((Palette) composer.consume(localColors)).muted;
                    ListRows.icon(AppIcon.Devices, null, accent, muted, composer, 6, 2);
                    // flags & 14 forwards the row scope's change bits unchanged to rowText.
                    ListRows.rowText(rowScope, device.name, label, false, 0L, 0, 0, composer, flags & 14, 60);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Renders the content pane for a locations state. Only a LoadedState provides an
            // entry.
            case 3: {
                LocationsState state = (LocationsState) primary;
                StringResources strings = (StringResources) secondary;
                ItemContent scope = (ItemContent) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                scope.getClass();
                if(composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    // Any state that is not a LoadedState, including null, leads to a null content
                    // being passed to contentPane.
                    LoadedState loaded;
                    if(state instanceof LoadedState) {
                        loaded = (LoadedState) state;
                    }
                    else {
                        loaded = null;
                    }
                    LastExit content = null;
                    if(loaded != null) {
                        content = loaded.entry;
                    }
                    ContentScreens.contentPane(content, strings, composer, 0);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // The first and second arguments are ignored here. The element comes from secondary
            // and the context from the third argument.
            case 4: {
                // Hands the undelivered element to the channel's handler.
                OnUndeliveredElementKt.callUndeliveredElement(((Function1) primary), secondary, ((CoroutineContext) third)); return Unit.INSTANCE;
            }
            // Shows an option list in a sheet. The current selection is read from a mutable
            // holder, and select and dismiss are both routed to the controller.
            case 5: {
                SheetController controller = (SheetController) primary;
                MutableValueHolder selection = (MutableValueHolder) secondary;
                SheetScope scope = (SheetScope) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                scope.getClass();
                if(composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    List options = com.valtatix.appkit.client.a.a_2;
                    SelectionValue value = (SelectionValue) selection.getValue();
                    // Two lambdas are cached in two consecutive remembered slots, both keyed on
                    // the controller. The change check is repeated so that each slot has its own
                    // recorded key.
                    boolean changed = composer.changedInstance(controller);
                    Object onSelect = composer.rememberedValue();
                    if(changed || onSelect == empty) {
                        onSelect = new ControllerLambda(controller, (byte) 2);
                        composer.updateRememberedValue(onSelect);
                    }
                    Function1 selectAction = (Function1) onSelect;
                    // This second check must stay after the first lambda's slot read. Reordering
                    // them would pair each lambda with the wrong slot.
                    boolean changedAgain = composer.changedInstance(controller);
                    Object onDismiss = composer.rememberedValue();
                    if(changedAgain || onDismiss == empty) {
                        onDismiss = new ControllerCallback(controller, (byte) 3);
                        composer.updateRememberedValue(onDismiss);
                    }
                    Function0 dismissCallback = (Function0) onDismiss;
                    ScreenComposables.optionList(options, value, selectAction, dismissCallback, composer, 0);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Shows a sort selector whose labels come from ListSorts.OPTIONS. The selected index
            // is derived from the current order.
            case 6: {
                Function1 onSort = (Function1) primary;
                ServerListLoaded sortState = (ServerListLoaded) secondary;
                ItemContent scope = (ItemContent) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                List options = ListSorts.OPTIONS;
                scope.getClass();
                if(composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    String title = StringResources.stringResource(2131886673, composer);
                    // Resolving the labels is wrapped in a replace group with a fixed key, so its
                    // resource lookups form one stable unit of composition.
                    composer.startReplaceGroup(145456932);
                    // The label list is sized to match the options and then filled in the same
                    // order, so a label's position equals its option's index.
                    List labels = new ArrayList(CollectionsSizer.sizeOrDefault(options, 10));
                    for(Object option: options) {
                        labels.add(StringResources.stringResource(((Number) ((OptionPair) option).value).intValue(), composer));
                    }
                    composer.endGroup(false);
                    // A linear search for the first option whose key is identical (==) to the
                    // current order. Example: keys [A, B, C] and order B give index 1. No match
                    // leaves -1, which the selector receives as its selected index.
                    Iterator iterator = options.iterator();
                    int selectedIndex = 0;
                    while(true) {
                        if(!iterator.hasNext()) {
                            selectedIndex = -1;
                            break;
                        }
                        if(((OptionPair) iterator.next()).key == sortState.order) {
                            break;
                        }
                        ++selectedIndex;
                    }
                    // The select lambda depends only on onSort, so it is rebuilt only when that
                    // callback changes.
                    boolean changed = composer.changed(onSort);
                    Object onSelect = composer.rememberedValue();
                    if(changed || onSelect == empty) {
                        onSelect = new SelectLambda(onSort, (byte) 12);
                        composer.updateRememberedValue(onSelect);
                    }
                    SortMenus.sortSelector(title, labels, selectedIndex, ((Function1) onSelect), composer, 0, 16);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Runs a menu DSL. The content callback fills a builder that is then rendered at the
            // anchor.
            case 7: {
                Function1 content = (Function1) primary;
                MenuAnchor anchor = (MenuAnchor) secondary;
                ColumnContent scope = (ColumnContent) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                if(composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    // The builder is remembered with no key, so one instance lives as long as this
                    // composition slot and is reused on every pass.
                    Object remembered = composer.rememberedValue();
                    if(remembered == empty) {
                        remembered = new MenuBuilder();
                        composer.updateRememberedValue(remembered);
                    }
                    MenuBuilder builder = (MenuBuilder) remembered;
                    // Clearing first means each pass renders only what the content adds this time,
                    // so items from earlier passes do not pile up.
                    builder.items.clear();
                    content.invoke(builder);
                    builder.render(anchor, composer, 0);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Same sort-selector pattern as case 6, but over SortMenus.SORT_OPTIONS. It matches
            // sortState.mode and passes 0 instead of 16 as the selector's last argument.
            case 8: {
                Function1 onSort = (Function1) primary;
                UiDetails sortState = (UiDetails) secondary;
                ItemContent scope = (ItemContent) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                List options = SortMenus.SORT_OPTIONS;
                scope.getClass();
                if(composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    String title = StringResources.stringResource(2131886668, composer);
                    composer.startReplaceGroup(1005097719);
                    List labels = new ArrayList(CollectionsSizer.sizeOrDefault(options, 10));
                    for(Object option: options) {
                        labels.add(StringResources.stringResource(((Number) ((OptionPair) option).value).intValue(), composer));
                    }
                    composer.endGroup(false);
                    Iterator iterator = options.iterator();
                    int selectedIndex = 0;
                    while(true) {
                        if(!iterator.hasNext()) {
                            selectedIndex = -1;
                            break;
                        }
                        // Keys are compared by identity, as in case 6. An unmatched mode gives -1.
                        if(((OptionPair) iterator.next()).key == sortState.mode) {
                            break;
                        }
                        ++selectedIndex;
                    }
                    boolean changed = composer.changed(onSort);
                    Object onSelect = composer.rememberedValue();
                    if(changed || onSelect == empty) {
                        onSelect = new SelectLambda(onSort, (byte) 14);
                        composer.updateRememberedValue(onSelect);
                    }
                    SortMenus.sortSelector(title, labels, selectedIndex, ((Function1) onSelect), composer, 0, 0);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Provides the tone's color as LOCAL_CONTENT_COLOR for everything the wrapped content
            // emits.
            case 9: {
                ToneColors tone = (ToneColors) primary;
                ComposableContent content = (ComposableContent) secondary;
                ColumnContent scope = (ColumnContent) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                scope.getClass();
                if(composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    LocalKey localColor = ListRows.LOCAL_CONTENT_COLOR;
                    long color = tone.color;
                    // The content is wrapped in rememberLambda under a fixed key, so the provider
                    // receives a stable function object across recompositions.
                    Providers.provide(localColor.provides(new ColorValue(color)), ComposeRuntime.rememberLambda(-67724429, new ProvidedContentLambda(content, (byte) 2), composer), composer, 56);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Renders an action row for an item with its click callback, using the same scope-flag
            // handling as case 1.
            case 10: {
                ActionItem item = (ActionItem) primary;
                Function0 onClick = (Function0) secondary;
                ShapeType rowScope = (ShapeType) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                rowScope.getClass();
                if((flags & 6) == 0) {
                    flags |= (composer.changed(rowScope) ? 4 : 2);
                }
                if(composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                    // flags << 6 & 0x380 moves the scope bits into bits 7 to 9, the slot for
                    // actionRow's third parameter. For example, flags 4 become 256.
                    ActionRows.actionRow(item, onClick, rowScope, composer, flags << 6 & 0x380, 0);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Renders a section header as caption text in the palette's muted color.
            case 11: {
                HeaderModel header = (HeaderModel) primary;
                Palette colors = (Palette) secondary;
                ItemContent scope = (ItemContent) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                scope.getClass();
                if(composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    // The header is cast to SimpleHeader, so any other HeaderModel subtype throws
                    // ClassCastException here.
                    String title = ((SimpleHeader) header).label.asString();
                    TextStyle style = TextStyles.CAPTION;
                    long color = colors.muted;
                    Texts.text(title, Layouts.paddingSides(modifierRoot, 0.0f, 0.0f, 0.0f, 12.0f, 7), color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 131064);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // None of the three invoke arguments are used. The mutex and owner both come from the
            // captured fields.
            case 12: {
                // A cancelled lock by select gives the lock back.
                ((MutexImpl) primary).unlock(secondary); return Unit.INSTANCE;
            }
            // Renders two text-style buttons side by side. Each button is bound to one of the
            // captured callbacks and labelled from its own string resource.
            case 13: {
                Function0 primaryAction = (Function0) primary;
                Function0 secondaryAction = (Function0) secondary;
                RowContent rowScope = (RowContent) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                rowScope.getClass();
                if(composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    // The same style, enabled flag and flag constants are passed to both buttons,
                    // so they differ only in label and action.
                    String primaryLabel = StringResources.stringResource(2131886581, composer);
                    ButtonStyle style = ButtonStyle.Text;
                    ComposeRuntime.actionButton(primaryLabel, primaryAction, null, style, null, true, false, 0L, 0.0f, composer, 199680, 980);
                    ComposeRuntime.actionButton(StringResources.stringResource(2131886585, composer), secondaryAction, null, style, null, true, false, 0L, 0.0f, composer, 199680, 980);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Adds one navigation argument to the route builder. The first argument is the
            // argument's index, the second its name and the third its NavType, and values holds
            // the string values for each name.
            case 14: {
                Map values = (Map) primary;
                RouteBuilder builder = (RouteBuilder) secondary;
                int index = (Integer) first;
                String name = (String) second;
                NavType type = (NavType) third;
                name.getClass();
                type.getClass();
                // The map is looked up by name and then null-checked, so an argument with no entry
                // in values throws NullPointerException.
                Object entry = values.get(name);
                entry.getClass();
                List list = (List) entry;
                // Collection-typed and optional arguments go to the query, the rest into the path.
                int ordinal = (!(type instanceof CollectionNavType) && !((kotlinx.serialization.KSerializer) builder.serializer).getDescriptor().isElementOptional(index) ? PathKind.PATH : PathKind.QUERY).ordinal();
                // The switch relies on PATH having ordinal 0 and QUERY ordinal 1 in PathKind.
                switch(ordinal) {
                    case 0: {
                        // A path segment needs exactly one value. An empty list or a list of two
                        // values throws IllegalArgumentException with the count.
                        if(list.size() != 1) {
                            throw new IllegalArgumentException(("Expected one value for argument " + name + ", found " + list.size() + "values instead.").toString());
                        }
                        String value = (String) CollectionUtils.single(list);
                        // Appends "/" and the value. For example, path "/item" with values ["5"]
                        // becomes "/item/5".
                        builder.path = MiscUtils.concat(((String) builder.path), "/", value);
                        break;
                    }
                    // Each value is appended under the same name, so ["a", "b"] adds the name
                    // twice, and an empty list adds nothing.
                    case 1: {
                        Iterator iterator = list.iterator();
                        while(iterator.hasNext()) {
                            builder.appendQuery(name, ((String) iterator.next()));
                        }
                        break;
                    }
                    default: {
                        Errors.noWhenBranch();
                        return null;
                    }
                }
                return unit;
            }
            // Decorates a search text field. A padded row holds a search icon, a weighted box with
            // the hint and the inner field, and a clear button that appears only while the query
            // has text.
            case 15: {
                SearchController controller = (SearchController) primary;
                MutableValueHolder query = (MutableValueHolder) secondary;
                Function2 innerField = (Function2) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                // The inner field here is the composable passed in by the text field, and its
                // instance change status is folded into bits 1 to 2 as in the row cases.
                innerField.getClass();
                if((flags & 6) == 0) {
                    flags |= (composer.changedInstance(innerField) ? 4 : 2);
                }
                if(composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                    // This is the start of the row node. The pattern startReusableNode, then
                    // createNode when inserting or useNode otherwise, then setting the measure
                    // policy, locals, key hash and modifier, is the same for every layout node in
                    // this document.
                    UiModifier padded = Layouts.padding(modifierRoot, 4.0f);
                    VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
                    RowPolicy rowPolicy = Rows.rowMeasurePolicy(Layouts.ROW_ARRANGEMENT, centerVertically, composer, 48);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValues locals = composer.currentLocalMap();
                    UiModifier rowModifier = ScreenComposables.materializeModifier(composer, padded);
                    UiNodes.COMPANION.getClass();
                    composer.startReusableNode();
                    if(composer.inserting) {
                        composer.createNode(nodeConstructor);
                    }
                    else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
                    Updaters.set(setMeasurePolicy, composer, rowPolicy);
                    NodeSetter setLocals = NodeSetters.SET_LOCALS;
                    Updaters.set(setLocals, composer, locals);
                    Integer hashValue = keyHash;
                    NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
                    Updaters.set(setKeyHash, composer, hashValue);
                    // applyUpdates runs after the key hash is set and before the modifier,
                    // following the order used for every node here.
                    Updaters.applyUpdates(composer);
                    NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                    Updaters.set(setModifier, composer, rowModifier);
                    Spacers.horizontal(10.0f, composer, 6);
                    LocalKey localTheme = ThemeLocals.LOCAL_THEME;
                    long hint = ((ThemeColors) composer.consume(localTheme)).text.hint;
                    UiModifier iconModifier = Sizes.size(modifierRoot, 14.0f);
                    IconImages.icon(ResourceHelpers.painterResource(2131165627, composer), "Search", iconModifier, hint, composer, 384);
                    Spacers.horizontal(6.0f, composer, 6);
                    // A weight of 1 with fill lets the box take all the row width left after the
                    // icon and spacers.
                    WeightModifier weight = new WeightModifier(1.0f, true);
                    LayoutPolicy boxPolicy = Boxes.measurePolicy(Alignments.TOP_START, false);
                    int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValues boxLocals = composer.currentLocalMap();
                    UiModifier boxModifier = ScreenComposables.materializeModifier(composer, weight);
                    composer.startReusableNode();
                    if(composer.inserting) {
                        composer.createNode(nodeConstructor);
                    }
                    else {
                        composer.useNode();
                    }
                    Updaters.set(setMeasurePolicy, composer, boxPolicy);
                    Updaters.set(setLocals, composer, boxLocals);
                    // The box sets its key hash through applyKeyHash instead of the inline
                    // set-and-apply used for the row.
                    MiscUtils.applyKeyHash(boxKeyHash, composer, setKeyHash, composer);
                    Updaters.set(setModifier, composer, boxModifier);
                    // The hint is drawn only when the query text is blank. Both branches open a
                    // replace group with a distinct key, so switching between blank and non-blank
                    // does not shift the slots that follow.
                    if(StringChecks.isBlank(((SearchFieldValue) query.getValue()).text)) {
                        composer.startReplaceGroup(1138188246);
                        BasicTexts.text("Search wallets", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, TextStyle.copyDefault(((TypographySet) composer.consume(ThemeLocals.LOCAL_TYPOGRAPHY)).bodyMedium, ((ThemeColors) composer.consume(localTheme)).text.hint, 0L, null, null, null, 0L, 0L, null, null, 0, 16777214), composer, 6, 0, 65534);
                        composer.endGroup(false);
                    }
                    else {
                        composer.startReplaceGroup(1138350655);
                        composer.endGroup(false);
                    }
                    // The inner field is always composed after the optional hint, so in the box's
                    // top-start alignment the hint sits underneath the field.
                    innerField.invoke(composer, flags & 14);
                    // The text is read again here, so the clear button follows the same blank test
                    // as the hint in this pass.
                    if(!StringChecks.isBlank(((SearchFieldValue) query.getValue()).text)) {
                        composer.startReplaceGroup(1138449979);
                        EdgeAlignment centerEnd = Alignments.CENTER_END;
                        UiModifier clearModifier = AlignedBox.INSTANCE.align(modifierRoot, centerEnd);
                        boolean changed = composer.changedInstance(controller);
                        Object onClear = composer.rememberedValue();
                        if(changed || onClear == empty) {
                            onClear = new ClearLambda(controller, (byte) 23);
                            composer.updateRememberedValue(onClear);
                        }
                        Buttons.clearButton(0, ((Function0) onClear), composer, clearModifier, false);
                        composer.endGroup(false);
                    }
                    else {
                        composer.startReplaceGroup(1138638335);
                        composer.endGroup(false);
                    }
                    // This closes the box node, so the trailing spacer lands in the row. The
                    // second endGroup(true) below then closes the row.
                    composer.endGroup(true);
                    Spacers.horizontal(6.0f, composer, 6);
                    composer.endGroup(true);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Builds a modifier through modifierFactory, driven by an animated offset that follows
            // the value derived from offsetSource.
            case 16: {
                Function0 offsetSource = (Function0) primary;
                Function1 modifierFactory = (Function1) secondary;
                UiModifier modifier = (UiModifier) first;
                Composer composer = (Composer) second;
                ((Integer) third).getClass();
                composer.startReplaceGroup(759876635);
                // The derived state is created once per slot. A later change to offsetSource is
                // not picked up, because this slot has no key.
                Object remembered = composer.rememberedValue();
                if(remembered == empty) {
                    remembered = DerivedStates.derive(offsetSource);
                    composer.updateRememberedValue(remembered);
                }
                State target = (State) remembered;
                // The animation starts from the derived value at first composition, using the
                // offset converter and a fixed packed threshold.
                Object animatedValue = composer.rememberedValue();
                if(animatedValue == empty) {
                    PackedValue value = (PackedValue) target.getValue();
                    long packed = value.packed;
                    ValueConverter converter = Animations.OFFSET_CONVERTER;
                    PackedValue threshold = new PackedValue(4333543705419175690L);
                    animatedValue = new AnimatedValue(value, converter, threshold, 8);
                    composer.updateRememberedValue(animatedValue);
                }
                AnimatedValue animated = (AnimatedValue) animatedValue;
                boolean changed = composer.changedInstance(animated);
                Object effect = composer.rememberedValue();
                // The launch effect is rebuilt only if the animated instance changes. It gets both
                // the target state and the animation.
                if(changed || effect == empty) {
                    effect = new AnimateEffectLambda(target, animated, null, (byte) 8);
                    composer.updateRememberedValue(effect);
                }
                // Keyed on Unit, so the launched effect starts once when this enters composition
                // and is not restarted on recomposition.
                Effects.launched(((Function2) effect), composer, unit);
                AnimationProgress progress = animated.progress;
                boolean progressChanged = composer.changed(progress);
                Object offset = composer.rememberedValue();
                // The offset is handed over as a lambda over progress, so the modifier reads the
                // current value when it runs instead of a value captured at composition.
                if(progressChanged || offset == empty) {
                    offset = new OffsetLambda(progress, (byte) 0);
                    composer.updateRememberedValue(offset);
                }
                // Whatever modifierFactory returns is returned from invoke after the replace group
                // is closed.
                UiModifier result = (UiModifier) modifierFactory.invoke(((Function0) offset));
                composer.endGroup(false);
                return result;
            }
            // Renders a selectable list of reconnect policies. Choosing a row calls onSelect with
            // that policy.
            case 17: {
                ReconnectPolicy current = (ReconnectPolicy) primary;
                Function1 onSelect = (Function1) secondary;
                ColumnContent scope = (ColumnContent) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                scope.getClass();
                if(composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    // Fills the width with a column of one option row per ReconnectPolicy constant. The
                    // current order is marked as selected.
                    UiModifier fillWidth = SizeModifiers.fillMaxWidth(modifierRoot);
                    ColumnPolicy columnPolicy = Columns.columnMeasurePolicy(Layouts.COLUMN_ARRANGEMENT, Alignments.START, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValues locals = composer.currentLocalMap();
                    UiModifier columnModifier = ScreenComposables.materializeModifier(composer, fillWidth);
                    UiNodes.COMPANION.getClass();
                    composer.startReusableNode();
                    if(composer.inserting) {
                        composer.createNode(nodeConstructor);
                    }
                    else {
                        composer.useNode();
                    }
                    Updaters.set(NodeSetters.SET_MEASURE_POLICY, composer, columnPolicy);
                    Updaters.set(NodeSetters.SET_LOCALS, composer, locals);
                    Integer hashValue = keyHash;
                    Updaters.set(NodeSetters.SET_KEY_HASH, composer, hashValue);
                    Updaters.applyUpdates(composer);
                    Updaters.set(NodeSetters.SET_MODIFIER, composer, columnModifier);
                    composer.startReplaceGroup(1228913553);
                    // Inside the replace group, rows are emitted in ENTRIES order. The policy is
                    // resolved to a label before anything is emitted for that row.
                    for(ReconnectPolicy option: (Iterable<ReconnectPolicy>) ReconnectPolicy.ENTRIES) {
                        option.getClass();
                        int labelRes;
                        // Only the three handled ordinals have labels. Any further ReconnectPolicy
                        // constant reaches the default branch.
                        switch(option.ordinal()) {
                            case 0: {
                                labelRes = 2131886146;
                                break;
                            }
                            case 1: {
                                labelRes = 2131886145;
                                break;
                            }
                            case 2: {
                                labelRes = 2131886148;
                                break;
                            }
                            default: {
                                Errors.noWhenBranch();
                                return null;
                            }
                        }
                        boolean selected = option == current;
                        // A row's click lambda is rebuilt when the callback changes or when the
                        // policy at that position has a different ordinal.
                        boolean changed = composer.changed(onSelect) | composer.changedInt(option.ordinal());
                        Object onClick = composer.rememberedValue();
                        if(changed || onClick == empty) {
                            onClick = new SortSelectLambda(onSelect, option, (byte) 0);
                            composer.updateRememberedValue(onClick);
                        }
                        ListItems.optionRow(labelRes, 0, ((Function0) onClick), composer, selected);
                    }
                    // endGroup(false) closes the replace group for the loop, and endGroup(true)
                    // then closes the column node.
                    composer.endGroup(false);
                    composer.endGroup(true);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Renders an info card whose subtitle describes the target reconnect policy. The card
            // opens via onClick.
            case 18: {
                ReconnectPolicy target = (ReconnectPolicy) primary;
                Function0 onClick = (Function0) secondary;
                ShapeType rowScope = (ShapeType) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                rowScope.getClass();
                if((flags & 6) == 0) {
                    flags |= (composer.changed(rowScope) ? 4 : 2);
                }
                if(composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                    String title = StringResources.stringResource(2131886677, composer);
                    target.getClass();
                    int subtitleRes;
                    // Three ordinals have subtitles. Any other ordinal reaches the default branch
                    // and returns null, and the card is not drawn.
                    switch(target.ordinal()) {
                        case 0: {
                            subtitleRes = 2131886680;
                            break;
                        }
                        case 1: {
                            subtitleRes = 2131886679;
                            break;
                        }
                        case 2: {
                            subtitleRes = 2131886678;
                            break;
                        }
                        default: {
                            Errors.noWhenBranch();
                            return null;
                        }
                    }
                    String subtitle = StringResources.stringResource(subtitleRes, composer);
                    ComposableBlock trailing = SharedContent.TRAILING;
                    // The scope bits are shifted into bits 7 to 9 as in case 10, and a constant
                    // sets the rest of the card's flags.
                    Buttons.infoCard(title, null, rowScope, subtitle, AppIcon.Shield, onClick, false, trailing, composer, flags << 6 & 0x380 | 0xc06000, 66);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Applies a resolved typeface as a span over [start, end) of a Spannable. The first
            // argument carries the span's font settings, and the second and third are the start
            // and end offsets.
            case 19: {
                Spannable spannable = (Spannable) primary;
                SpanContext context = (SpanContext) secondary;
                SpanStyleInfo style = (SpanStyleInfo) first;
                int start = (Integer) second;
                int end = (Integer) third;
                FontFamilySpec family = style.fontFamily;
                WeightSpec weight = style.fontWeight;
                // A missing weight resolves as NORMAL, a missing style as 0 and missing synthesis
                // as 65535, so the resolver always receives concrete values.
                WeightSpec resolvedWeight = weight == null ? WeightSpec.NORMAL : weight;
                SlantSpec slant = style.fontStyle;
                int slantValue = slant != null ? slant.value : 0;
                SynthesisSpec synthesis = style.fontSynthesis;
                int synthesisValue = synthesis != null ? synthesis.value : 65535;
                ParagraphState paragraph = (ParagraphState) context.paragraph;
                // The resolver comes from the paragraph held in the span context, so every span in
                // one paragraph shares its font resolution.
                TypefaceResult result = ((FontResolver) paragraph.fontResolver).resolve(family, resolvedWeight, slantValue, synthesisValue);
                Typeface typeface;
                if(!(result instanceof ImmutableTypeface)) {
                    // Keep a link to every non-immutable result so it stays reachable for this paragraph.
                    TypefaceLink previous = paragraph.resolvedTypefaces;
                    Object resolved = (paragraph.resolvedTypefaces = new TypefaceLink(result, previous)).value;
                    resolved.getClass();
                    typeface = (Typeface) resolved;
                }
                else {
                    Object resolved = ((ImmutableTypeface) result).value;
                    resolved.getClass();
                    typeface = (Typeface) resolved;
                }
                // A new span is created for each call, covering only the given range with the
                // resolved typeface.
                spannable.setSpan(new TypefaceSpanImpl(typeface, (byte) 1), start, end, 33);
                return unit;
            }
            // Renders an expandable text row: a title, a body shown only when expanded, and a
            // caret icon that rotates with the state.
            case 20: {
                ExpandableRow row = (ExpandableRow) primary;
                MutableValueHolder expanded = (MutableValueHolder) secondary;
                RowContent rowScope = (RowContent) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                rowScope.getClass();
                if((flags & 6) == 0) {
                    flags |= (composer.changed(rowScope) ? 4 : 2);
                }
                if(composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                    // The column takes the row's weight, and animateContentSize animates its
                    // height as the body appears or disappears.
                    UiModifier animatedModifier = Animations.animateContentSize(RowContent.weighted(rowScope, modifierRoot));
                    ColumnPolicy columnPolicy = Columns.columnMeasurePolicy(Layouts.COLUMN_ARRANGEMENT, Alignments.START, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValues locals = composer.currentLocalMap();
                    UiModifier columnModifier = ScreenComposables.materializeModifier(composer, animatedModifier);
                    UiNodes.COMPANION.getClass();
                    composer.startReusableNode();
                    if(composer.inserting) {
                        composer.createNode(nodeConstructor);
                    }
                    else {
                        composer.useNode();
                    }
                    Updaters.set(NodeSetters.SET_MEASURE_POLICY, composer, columnPolicy);
                    Updaters.set(NodeSetters.SET_LOCALS, composer, locals);
                    Integer hashValue = keyHash;
                    Updaters.set(NodeSetters.SET_KEY_HASH, composer, hashValue);
                    Updaters.applyUpdates(composer);
                    Updaters.set(NodeSetters.SET_MODIFIER, composer, columnModifier);
                    // The title is drawn in every state in the palette's content color. Only the
                    // body below depends on expanded.
                    String title = StringResources.stringResource(row.titleRes, composer);
                    TextStyle bodyStyle = TextStyles.BODY;
                    LocalKey localColors = ColorLocals.LOCAL_COLORS;
                    Texts.text(title, null, ((Palette) composer.consume(localColors)).content, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 131066);
                    // The expanded holder is read here and again for the caret rotation, so both
                    // follow the same state value during this pass.
                    if((Boolean) expanded.getValue()) {
                        composer.startReplaceGroup(1631480394);
                        String body = StringResources.stringResource(row.bodyRes, composer);
                        TextStyle captionStyle = TextStyles.CAPTION;
                        long muted = ((Palette) composer.consume(localColors)).muted;
                        Texts.text(body, Layouts.paddingSides(modifierRoot, 0.0f, 4.0f, 0.0f, 4.0f, 5), muted, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 48, 0, 131064);
                        composer.endGroup(false);
                    }
                    else {
                        composer.startReplaceGroup(1631768167);
                        composer.endGroup(false);
                    }
                    // Closes the column node before the caret, so the icon sits next to the column
                    // inside the row instead of under the text.
                    composer.endGroup(true);
                    VectorImage caret = Painters.vectorResource(2131165788, composer);
                    long tint = ((Palette) composer.consume(localColors)).muted;
                    // The caret is rotated 180 degrees when expanded and 0 when collapsed, on a 20
                    // dp square.
                    IconViews.icon(caret, null, Transforms.rotate(Sizes.size(modifierRoot, 20.0f), ((Boolean) expanded.getValue()).booleanValue() ? 180.0f : 0.0f), tint, composer, 56, 0);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Builds a pointer-input modifier that reports gestures to the latest callback, keyed
            // on an interaction key.
            case 21: {
                GestureCallback callback = (GestureCallback) primary;
                InteractionKey key = (InteractionKey) secondary;
                UiModifier modifier = (UiModifier) first;
                Composer composer = (Composer) second;
                ((Integer) third).getClass();
                composer.startReplaceGroup(-102778667);
                // One coroutine scope is remembered per slot so the pointer handler can launch
                // work tied to this composition.
                Object rememberedScope = composer.rememberedValue();
                if(rememberedScope == empty) {
                    rememberedScope = Effects.rememberScope(composer);
                    composer.updateRememberedValue(rememberedScope);
                }
                CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;
                // The pending holder starts as null and is shared by the dispose lambda and the
                // handler.
                Object rememberedState = composer.rememberedValue();
                if(rememberedState == empty) {
                    rememberedState = StateFactory.mutableStateOf(null);
                    composer.updateRememberedValue(rememberedState);
                }
                MutableValueHolder pending = (MutableValueHolder) rememberedState;
                // rememberUpdatedState keeps the newest callback in a holder, so the handler reads
                // whichever callback the latest composition supplied.
                MutableValueHolder latestCallback = StateFactory.rememberUpdatedState(callback, composer);
                boolean changed = composer.changed(key);
                Object dispose = composer.rememberedValue();
                // The dispose lambda is rebuilt when the key changes, and the disposable effect
                // below is keyed on the same key.
                if(changed || dispose == empty) {
                    dispose = new DisposeLambda(pending, key, (byte) 20);
                    composer.updateRememberedValue(dispose);
                }
                Effects.disposable(key, ((Function1) dispose), composer);
                // The handler is rebuilt when the scope instance, the key or the callback holder
                // changes. The | keeps all three checks running.
                boolean handlerChanged = composer.changedInstance(coroutineScope) | composer.changed(key) | composer.changed(latestCallback);
                Object handler = composer.rememberedValue();
                if(handlerChanged || handler == empty) {
                    handler = new PointerHandler(coroutineScope, pending, key, latestCallback);
                    composer.updateRememberedValue(handler);
                }
                // Pointer input is keyed on the same key, so changing the key restarts gesture
                // handling with the newly remembered handler.
                UiModifier result = PointerInputUtils.pointerInput(modifierRoot, key, ((PointerInputEventHandler) handler));
                composer.endGroup(false);
                return result;
            }
            // Cases 22 to 24 pass all three arguments unchanged to the private helpers above.
            case 22: {
                return this.measureItems(first, second, third);
            }
            case 23: {
                return this.renderContent(first, second, third);
            }
            case 24: {
                return this.renderFilterChips(first, second, third);
            }
            // Renders a token row: an optional hidden notice, then the formatted amount, the
            // change, and a label for the change level.
            case 25: {
                DisplaySettings settings = (DisplaySettings) primary;
                TokenEntry entry = (TokenEntry) secondary;
                TextRowScope rowScope = (TextRowScope) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                rowScope.getClass();
                if((flags & 6) == 0) {
                    // When bit 3 is set, the scope is compared by instance instead of with
                    // changed. The result still sets bit 2 or bit 1 as in the other row cases.
                    flags |= (((flags & 8) == 0 ? composer.changed(rowScope) : composer.changedInstance(rowScope)) ? 4 : 2);
                }
                if(composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                    // Each branch opens a replace group with its own key, and the single endGroup
                    // after the if closes whichever one was opened.
                    if(settings.hidden) {
                        composer.startReplaceGroup(1030584033);
                        StringResources.renderText(0, composer, null, StringResources.stringResource(2131886190, composer));
                    }
                    else {
                        composer.startReplaceGroup(1883381042);
                    }
                    composer.endGroup(false);
                    String amount = ResourceHelpers.formatAmount(entry.amount(), entry.symbol, composer);
                    int rowFlags = flags & 14;
                    ListItems.textLine(rowScope, amount, composer, rowFlags);
                    StringResources.renderAmount(entry.change, null, 0.0f, null, composer, 3072, 6);
                    double change = entry.change;
                    PresenceStatus.Companion.getClass();
                    // The label resource comes from the level helper applied to the change value,
                    // and it is drawn as a second text line in the row scope.
                    ListItems.textLine(rowScope, StringResources.stringResource(HelperHub.levelFor(change).labelRes, composer), composer, rowFlags);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Lays out a row of up to two cards with 10 dp spacing, top-aligned. Missing cards are
            // replaced with empty boxes of equal weight.
            case 26: {
                List cards = (List) primary;
                Function1 onSelect = (Function1) secondary;
                ItemContent scope = (ItemContent) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                scope.getClass();
                if(composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    // Builds the row's spaced arrangement with its own helper object.
                    RowPolicy rowPolicy = Rows.rowMeasurePolicy(new SpacedArrangement(10.0f, true, new ErrorLog((byte) 14)), Alignments.TOP, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValues locals = composer.currentLocalMap();
                    UiModifier rowModifier = ScreenComposables.materializeModifier(composer, modifierRoot);
                    UiNodes.COMPANION.getClass();
                    composer.startReusableNode();
                    if(composer.inserting) {
                        composer.createNode(nodeConstructor);
                    }
                    else {
                        composer.useNode();
                    }
                    Updaters.set(NodeSetters.SET_MEASURE_POLICY, composer, rowPolicy);
                    Updaters.set(NodeSetters.SET_LOCALS, composer, locals);
                    Integer hashValue = keyHash;
                    Updaters.set(NodeSetters.SET_KEY_HASH, composer, hashValue);
                    Updaters.applyUpdates(composer);
                    Updaters.set(NodeSetters.SET_MODIFIER, composer, rowModifier);
                    composer.startReplaceGroup(240876113);
                    // Each card gets weight 1 and its own click lambda, rebuilt when onSelect or
                    // that card instance changes.
                    for(CardItem card: (List<CardItem>) cards) {
                        boolean changed = composer.changed(onSelect) | composer.changedInstance(card);
                        Object onClick = composer.rememberedValue();
                        if(changed || onClick == empty) {
                            onClick = new ItemClickLambda(onSelect, card, (byte) 10);
                            composer.updateRememberedValue(onClick);
                        }
                        ComposeUtils.card(card, ((Function0) onClick), new WeightModifier(1.0f, true), composer, 0);
                    }
                    composer.endGroup(false);
                    // A second replace group holds the placeholders, so changing the card count
                    // does not disturb the card group's slots.
                    composer.startReplaceGroup(240882381);
                    // Pad the row with empty slots up to two cards.
                    int placeholders = 2 - cards.size();
                    // The number of placeholders is 2 minus the card count. One card gives one
                    // empty box and none gives two. Three or more cards give a negative count, so
                    // the loop adds nothing.
                    for(int slot = 0; slot < placeholders; ++slot) {
                        Boxes.emptyBox(new WeightModifier(1.0f, true), composer, 0);
                    }
                    composer.endGroup(false);
                    composer.endGroup(true);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Renders a settings card. Its click lambda passes the captured item to onChange and
            // is rebuilt when either one changes.
            case 27: {
                ServerItem settings = (ServerItem) primary;
                Function1 onChange = (Function1) secondary;
                ItemContent scope = (ItemContent) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                scope.getClass();
                if(composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    // The card's click lambda is built from the captured onChange and settings
                    // values, like the card lambdas in case 26.
                    boolean changed = composer.changed(onChange) | composer.changedInstance(settings);
                    Object onClick = composer.rememberedValue();
                    if(changed || onClick == empty) {
                        onClick = new ItemClickLambda(onChange, settings, (byte) 11);
                        composer.updateRememberedValue(onClick);
                    }
                    ComposeUtils.settingsCard(settings, ((Function0) onClick), composer, 0);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Renders a section with its header title and a subtitle localized from the header's
            // key. The click handler is passed through unchanged.
            case 28: {
                SectionModel section = (SectionModel) primary;
                Function1 onClick = (Function1) secondary;
                ItemContent scope = (ItemContent) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                scope.getClass();
                if(composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    SectionHeader header = section.header;
                    // The subtitle key is resolved to text during composition and the section
                    // receives the resulting string.
                    Sections.section(section, header.title, ResourceHelpers.localizedText(header.subtitleKey, composer), onClick, composer, 0);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Every kind above 28 ends up here, as do all other unmatched values, and is treated
            // as a section item.
            default: {
                SectionItem item = (SectionItem) primary;
                Function1 onClick = (Function1) secondary;
                ItemContent scope = (ItemContent) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                scope.getClass();
                if(composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    String text = ResourceHelpers.localizedText(item.key, composer);
                    // The label combines the item's label with the text localized from its key,
                    // and it is passed as the section's subtitle.
                    String label = UiHelpers.formatLabel(item.label, text, composer);
                    Sections.section(item, item.title, label, onClick, composer, 0);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
