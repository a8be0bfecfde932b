/*
 * Holds four untyped slots and a kind byte. When invoked with a Composer and a changed-flags
 * Integer, it emits the Compose UI block that the kind selects. Kinds 0 to 8 are handled inline in
 * invoke, 9 to 11 by three private render methods, and any other value falls to the default
 * provider picker. Each slot is cast to a different type per kind, so the constructor arguments
 * and the kind byte must agree, or the casts fail when invoke runs. Most branches follow one
 * shape: skip when the flags allow it; otherwise emit nodes, remember lambdas keyed on their
 * inputs, and close every started group in reverse order.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

/**
 * Composable content blocks; {@link #kind} selects which one {@link #invoke} renders.
 */
public final class ContentRenderer implements Function3 {
    /**
     * Second slot, cast per kind without checks: the step click callback for 9, the palette for
     * 10, the header title for 11, the base modifier for 0 and the selection callback for the
     * default branch, among others.
     */
    public final Object config;
    /**
     * Fourth slot, cast per kind: for example the StateHolder4 for 10, the ValueState holding the
     * ScreenState for 11, the ValueState holding the previewed provider in the default branch, or
     * the placeholder TextStyle for 1.
     */
    public final Object theme;
    /**
     * Third slot, cast per kind: the active step for 9, the optional reference text for 10 (null
     * skips that block), the focus requester target for 11 and the default branch, or the
     * placeholder string for 1.
     */
    public final Object label;
    /**
     * First slot, cast per kind: the step list for 9, the focus target for 10, the
     * ReadyScreenState used for the header subtitle in 11, the PrefetchState for 0 or the selected
     * provider in the default branch.
     */
    public final Object state;
    /**
     * Read once per invoke and fixed at construction, so an instance always renders the same
     * block; a value with no case of its own, such as 12 or a negative byte, renders the default
     * picker.
     */
    public final byte kind;

    /**
     * Fixes kind 4: the Function2 produces the item label, the Function3 becomes the trailing
     * content and the Function0 the click handler; the ItemHost goes into config, which case 4
     * does not read.
     */
    public ContentRenderer(Function2 function2, ItemHost itemHost, Function3 contentFunction2, Function0 function0) {
        this.kind = (byte) 4;
        this.state = function2;
        this.config = itemHost;
        this.label = contentFunction2;
        this.theme = function0;
    }

    /**
     * Fixes kind 10 and stores each argument in the slot renderSupportPanel casts it from; str may
     * be null, in which case the reference block is left out.
     */
    public ContentRenderer(ServiceCleaner serviceCleaner, StateHolder4 stateHolder4, ColorPalette palette, String str) {
        this.kind = (byte) 10;
        this.state = serviceCleaner;
        this.theme = stateHolder4;
        this.config = palette;
        this.label = str;
    }

    /**
     * Generic form used for every other kind; the byte is stored without validation, so the four
     * objects must match the types the chosen branch casts them to, in state, config, label, theme
     * order.
     */
    public ContentRenderer(Object obj, Object obj2, Object obj3, Object obj4, byte b) {
        this.kind = b;
        this.state = obj;
        this.config = obj2;
        this.label = obj3;
        this.theme = obj4;
    }

    /**
     * Kind 9: lays out the steps as one row with 10 dp spacing. Each card gets weight 1 and a
     * remembered click lambda. Empty weighted boxes then fill the row to four slots, so cards keep
     * one width whether there are one or four. The scope argument is not read; the flags come from
     * flagsValue.
     */
    private final Object renderSteps(Object scope, Object input, Object flagsValue) {
        List steps = (List) this.state;
        Function1 onStepClick = (Function1) this.config;
        PickerItem activeStep = (PickerItem) this.label;
        ServiceCleaner focus = (ServiceCleaner) this.theme;
        Composer composer = (Composer) input;
        int flags = (Integer) flagsValue;
        // shouldExecute gets bit 0 of the flags and whether the masked bits differ from 16; when
        // it returns false nothing is re-emitted and skipToGroupEnd keeps the previous output of
        // this group.
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            RowMeasurePolicy rowPolicy = RowPolicies.rowPolicy(new SpacedArrangement(10.0F, true, new ErrorLog((byte) 14)),
                    Alignments.rowAlignment, composer, 0);
            // Long.hashCode XORs the high and low halves of the 64-bit compound key hash, giving
            // the int that setKeyHash stores on the node.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier2 materialized = UiRuntime.materialize(composer, modifierCompanion);
            // emit the row node
            composer.startReusableNode();
            // inserting is true when this position is composed for the first time, so a node is
            // created from the factory; on later compositions the existing node is reused and only
            // the setters below update it.
            if (composer.inserting) {
                composer.createNode(NodeFactories.uiNode);
            } else {
                composer.useNode();
            }
            // Every node in this file gets its setters in the same order: measure policy,
            // composition locals, key hash, then modifier; a matching endGroup(true) later closes
            // the node.
            NodeUpdater.set(NodeSetters.setMeasurePolicy, composer, rowPolicy);
            NodeUpdater.set(NodeSetters.setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(NodeSetters.setKeyHash, composer, keyHashValue);
            NodeUpdater.applyKeyHash(composer);
            NodeUpdater.set(NodeSetters.setModifier, composer, materialized);
            // The loop sits in its own replace group, so the number of cards can change between
            // compositions without shifting the slots of the placeholder group that follows.
            composer.startReplaceGroup(907255531);
            for (PickerItem step : (List<PickerItem>) steps) {
                PickerItem.Model info = step.model;
                String title = info.title;
                String detail = ResourceLookup.formatDetail(info.detail, composer);
                // The card content is a remembered composable block keyed by the constant; it
                // wraps the step's model so the card can render its body.
                ComposableBlock stepContent = ComposableLambdas.remember(-964591959, new StepContentLambda(info, (byte) 1), composer);
                // The click lambda is rebuilt only when the callback or the step instance changed,
                // or on first composition when rememberedValue returns the EMPTY sentinel;
                // otherwise the stored lambda is reused and the card sees the same handler.
                boolean clickChanged = composer.changed(onStepClick) | composer.changedInstance(step);
                Object clickHandler = composer.rememberedValue();
                if (clickChanged || clickHandler == RememberSentinel.EMPTY) {
                    clickHandler = new ClickLambda(onStepClick, step, (byte) 4);
                    composer.updateRememberedValue(clickHandler);
                }
                Function0 onClick = (Function0) clickHandler;
                // Only a step equal to activeStep, by equals, gets the focus requester, so when
                // activeStep is null or not in the list no card requests focus.
                Modifier2 cardModifier = new WeightModifier(1.0F, true)
                        .then(step.equals(activeStep) ? FocusModifiers.focusRequester(modifierCompanion, focus) : modifierCompanion);
                boolean enabled = info.enabled;
                boolean completed = step.locked;
                // A locked step passes the selected badge and false for the flag after it; an
                // unlocked step passes a null badge and true.
                StepCards.stepCard(title, detail, stepContent, onClick, cardModifier, enabled,
                        completed ? Decorations.selectedBadge : null, !completed, composer, 384, 256);
            }
            composer.endGroup(false);
            composer.startReplaceGroup(907284656);
            // fill the row up to four slots
            int placeholders = 4 - steps.size();
            for (int i = 0; i < placeholders; i++) {
                BoxSupport.emptyBox(new WeightModifier(1.0F, true), composer, 0);
            }
            // Closes the placeholder group, then the row node opened by startReusableNode.
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 10: a left column with a header, a section title and one option button per entry of
     * SupportConfig.options, then a right panel with contact texts, a link code, the displayed
     * link and, when the label slot is non-null, a reference text. The setters are read once into
     * locals because five nodes reuse them.
     */
    private final Object renderSupportPanel(Object scope, Object input, Object flagsValue) {
        NodeSetter setModifier = NodeSetters.setModifier;
        NodeSetter setKeyHash = NodeSetters.setKeyHash;
        NodeSetter setLocalMap = NodeSetters.setLocalMap;
        NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
        ServiceCleaner serviceCleaner = (ServiceCleaner) this.state;
        StateHolder4 stateHolder4 = (StateHolder4) this.theme;
        ColorPalette palette = (ColorPalette) this.config;
        String str = (String) this.label;
        Composer composer = (Composer) input;
        int flags = (Integer) flagsValue;
        HorizontalAlign columnAlignment = Alignments.columnAlignment;
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // The options column is inset 132 at the start and 32 at the top, and its width comes
            // from SupportConfig.panelWidth.
            Modifier2 optionsModifier = SizeModifiers.width(
                    LayoutKit.padding(modifierCompanion, 132.0F, 32.0F, 0.0F, 0.0F, 12), SupportConfig.panelWidth);
            ColumnMeasurePolicy optionsPolicy = ColumnPolicies.columnPolicy(
                    new SpacedArrangement(6.0F, true, new ErrorLog((byte) 14)), columnAlignment, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Modifier2 materialized = UiRuntime.materialize(composer, optionsModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor nodeConstructor = NodeFactories.uiNode;
            if (inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, optionsPolicy);
            NodeUpdater.set(setLocalMap, composer, localMap);
            ComposeSupport.updateKeyHash(keyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, materialized);
            String title = StringResources.string(2131886876, composer);
            String subtitle = StringResources.string(2131886875, composer);
            ScreenKit.header(48, 24, null, null, composer, LayoutKit.padding(modifierCompanion, 0.0F, 0.0F, 0.0F, 16.0F, 7),
                    title, subtitle);
            SettingsKit.sectionTitle(StringResources.string(2131886872, composer), null, 0.0F, composer, 0, 6);
            composer.startReplaceGroup(-1384173368);
            // The index is kept beside the iterator because only the first option gets the focus
            // requester.
            Iterator iterator = SupportConfig.options.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // index can only be negative after int overflow past Integer.MAX_VALUE options;
                // throwIndexOverflow is called, and throw null ends the branch even if that call
                // returned.
                if (index < 0) {
                    CoreKit.throwIndexOverflow();
                    throw null;
                }
                kotlin.Pair option = (kotlin.Pair) next;
                // Each option is a kotlin Pair whose first element is a string resource id; the
                // whole pair, not just the id, goes into the click lambda.
                String optionLabel = StringResources.string(((Number) option.getFirst()).intValue(), composer);
                // changed compares the pair by equality, so an equal pair on recomposition keeps
                // the remembered click lambda; the StateHolder4 is not a key, so the first holder
                // stays captured.
                boolean optionChanged = composer.changed(option);
                Object clickHandler = composer.rememberedValue();
                if (optionChanged || clickHandler == RememberSentinel.EMPTY) {
                    clickHandler = new ClickLambda(option, stateHolder4, (byte) 5);
                    composer.updateRememberedValue(clickHandler);
                }
                // Focus is requested for the option at index 0 only; the other buttons get the
                // plain companion modifier.
                SettingsKit.optionButton(optionLabel, (Function0) clickHandler,
                        index == 0 ? FocusModifiers.focusRequester(modifierCompanion, serviceCleaner) : modifierCompanion, null, false,
                        false, true, 52.0F, LayoutKit.primaryItemStyle, LayoutKit.secondaryItemStyle, 0, composer,
                        819462144, 6, 2360);
                index = nextIndex;
            }
            // Closes the loop group and the options column, so the contact panel that follows is
            // their sibling, not their child.
            composer.endGroup(false);
            composer.endGroup(true);

            // Modifier order matters here: the outer padding is applied before the background, so
            // it stays outside the colored panel, while the 28 dp padding added after the
            // background insets the content inside it.
            Modifier2 contactModifier = LayoutKit.paddingAll(UiUtils.background(
                    LayoutKit.padding(modifierCompanion, 560.0F, 88.0F, 48.0F, 0.0F, 8),
                    ((ExtendedColors) composer.consume(ThemeLocals.extendedColors)).panelColor, ShapeTokens.panelShape), 28.0F);
            ColumnMeasurePolicy contactPolicy = ColumnPolicies.columnPolicy(
                    new SpacedArrangement(10.0F, true, new ErrorLog((byte) 14)), columnAlignment, composer, 6);
            int contactKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap contactLocalMap = composer.currentLocalMap();
            Modifier2 contactMaterialized = UiRuntime.materialize(composer, contactModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, contactPolicy);
            NodeUpdater.set(setLocalMap, composer, contactLocalMap);
            ComposeSupport.updateKeyHash(contactKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, contactMaterialized);
            String contactTitle = StringResources.string(2131886749, composer);
            TextStyle titleStyle = TextStyles.title;
            TextViews.styledText(contactTitle, null, palette.primaryText(), 0L, 0L, null, 0L, 0, false, 0, 0, null,
                    titleStyle, composer, 0, 0, 65530);
            String contactBody = StringResources.string(2131886874, composer);
            TextStyle captionStyle = TextStyles.caption;
            TextViews.styledText(contactBody, null, palette.secondaryText(), 0L, 0L, null, 0L, 0, false, 0, 0, null,
                    captionStyle, composer, 0, 0, 65530);

            // Link row: 8 dp top padding and 20 dp spacing between the code and the text column.
            Modifier2 linkRowModifier = LayoutKit.padding(modifierCompanion, 0.0F, 8.0F, 0.0F, 0.0F, 13);
            RowMeasurePolicy linkRowPolicy = RowPolicies.rowPolicy(
                    new SpacedArrangement(20.0F, true, new ErrorLog((byte) 14)), Alignments.rowAlignment, composer, 6);
            int linkRowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap linkRowLocalMap = composer.currentLocalMap();
            Modifier2 linkRowMaterialized = UiRuntime.materialize(composer, linkRowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, linkRowPolicy);
            NodeUpdater.set(setLocalMap, composer, linkRowLocalMap);
            ComposeSupport.updateKeyHash(linkRowKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, linkRowMaterialized);
            // linkCode and displayUrl receive the same literal address: one draws it as a code 140
            // wide with a label, the other shows it as text in the column below.
            LinkCodes.linkCode("https://vendor.example/support/contact", 140.0F, null,
                    StringResources.string(2131886770, composer), composer, 54, 4);

            ColumnMeasurePolicy linkTextPolicy = ColumnPolicies.columnPolicy(
                    new SpacedArrangement(2.0F, true, new ErrorLog((byte) 14)), columnAlignment, composer, 6);
            int linkTextKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap linkTextLocalMap = composer.currentLocalMap();
            Modifier2 linkTextMaterialized = UiRuntime.materialize(composer, modifierCompanion);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, linkTextPolicy);
            NodeUpdater.set(setLocalMap, composer, linkTextLocalMap);
            ComposeSupport.updateKeyHash(linkTextKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, linkTextMaterialized);
            String linkTitle = StringResources.string(2131886798, composer);
            TextStyle labelStyle = TextStyles.label;
            TextViews.styledText(linkTitle, null, palette.secondaryText(), 0L, 0L, null, 0L, 0, false, 0, 0, null,
                    labelStyle, composer, 0, 0, 65530);
            String linkText = ScreenKit.displayUrl("https://vendor.example/support/contact");
            TextStyle bodyStrongStyle = TextStyles.bodyStrong;
            TextViews.styledText(linkText, null, palette.primaryText(), 0L, 0L, null, 0L, 0, false, 0, 0, null,
                    bodyStrongStyle, composer, 0, 0, 65530);

            // The reference title and value are shown only when str is non-null; each case opens a
            // group with its own key, so toggling str swaps groups instead of reusing the other
            // case's slots.
            if (str != null) {
                composer.startReplaceGroup(734119933);
                String referenceTitle = StringResources.string(2131886742, composer);
                long secondaryText = palette.secondaryText();
                TextViews.styledText(referenceTitle, LayoutKit.padding(modifierCompanion, 0.0F, 14.0F, 0.0F, 0.0F, 13),
                        secondaryText, 0L, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 48, 0, 65528);
                TextViews.styledText(str, null, palette.primaryText(), 0L, 0L, null, 0L, 0, false, 0, 0, null,
                        bodyStrongStyle, composer, 0, 0, 65530);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(734549500);
                composer.endGroup(false);
            }
            // Closes three nodes in nesting order: the link text column, the link row and the
            // contact panel.
            GroupSupport.endGroups(composer, true, true, true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 11: a padded column whose header subtitle is the display name from the stored
     * ReadyScreenState, or null when that slot is null, followed by content chosen from the
     * ScreenState currently held in the ValueState. The two states are separate inputs: the header
     * does not follow the ValueState.
     */
    private final Object renderStatusCard(Object scope, Object input, Object flagsValue) {
        ReadyScreenState readyState = (ReadyScreenState) this.state;
        String title = (String) this.config;
        ServiceCleaner content = (ServiceCleaner) this.label;
        ValueState theme = (ValueState) this.theme;
        Composer composer = (Composer) input;
        int flags = (Integer) flagsValue;
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier2 columnModifier = LayoutKit.padding(modifierCompanion, 132.0F, 0.0F, 48.0F, 0.0F, 10);
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(LayoutKit.columnArrangement,
                    Alignments.columnAlignment, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Modifier2 materialized = UiRuntime.materialize(composer, columnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.uiNode);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(NodeSetters.setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(NodeSetters.setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(NodeSetters.setKeyHash, composer, keyHashValue);
            NodeUpdater.applyKeyHash(composer);
            NodeUpdater.set(NodeSetters.setModifier, composer, materialized);
            String subtitle = readyState != null ? readyState.info.displayName() : null;
            ScreenKit.header(48, 24, null, null, composer, LayoutKit.padding(modifierCompanion, 0.0F, 32.0F, 0.0F, 12.0F, 5),
                    title, subtitle);
            // The value is read on every run of this body, so the branch below always matches the
            // current screen state.
            ScreenState screenState = (ScreenState) theme.getValue();
            // Idle emits an empty group with its own key, so moving from idle to another state
            // replaces that group rather than reusing its slots.
            if (UiUtils.areEqual(screenState, IdleScreenState.INSTANCE)) {
                composer.startReplaceGroup(534549735);
                composer.endGroup(false);
            } else if (UiUtils.areEqual(screenState, PendingScreenState.INSTANCE)) {
                composer.startReplaceGroup(534551272);
                // While pending, the progress indicator carries the focus requester, so focus has
                // a target before the list exists.
                ProgressViews.indicator(FocusModifiers.focusRequester(modifierCompanion, content), composer, 0);
                composer.endGroup(false);
            } else {
                // Any state other than idle, pending or ready has no branch and throws through
                // invalidGroup.
                if (!(screenState instanceof ReadyScreenState)) {
                    throw ComposeSupport.invalidGroup(534548372, composer, false);
                }
                composer.startReplaceGroup(534554682);
                // The list gets 27 dp bottom content padding and 4 dp spacing between items.
                InsetValues contentPadding = LayoutKit.paddingValues(0.0F, 0.0F, 0.0F, 27.0F, 7);
                SpacedArrangement spacing = new SpacedArrangement(4.0F, true, new ErrorLog((byte) 14));
                // The items lambda is rebuilt when the ready state instance changes, so the list
                // always renders the items of the current state, and it keeps the focus target
                // from the label slot.
                boolean stateChanged = composer.changedInstance(screenState);
                Object itemsHandler = composer.rememberedValue();
                if (stateChanged || itemsHandler == RememberSentinel.EMPTY) {
                    itemsHandler = new ItemLambda((ReadyScreenState) screenState, content, (byte) 5);
                    composer.updateRememberedValue(itemsHandler);
                }
                LazyLists.lazyColumn(null, null, contentPadding, spacing, null, null, false, null,
                        (Function1) itemsHandler, composer, 24576, 491);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte kind = this.kind;
        // Provider entries, read in kind 7 and in the default branch, which both list every
        // provider in enum order.
        kotlin.enums.EnumEntries providers = DnsProvider.all;
        NodeConstructor nodeConstructor = NodeFactories.uiNode;
        EmptySlot empty = RememberSentinel.EMPTY;
        Unit unitValue = Unit.INSTANCE;
        Object themeValue = this.theme;
        Object labelValue = this.label;
        Object configValue = this.config;
        Object stateValue = this.state;
        switch (kind) {
            // Kind 0: hosts a lazily measured layout. It remembers an item content factory and a
            // subcompose state, attaches a prefetch scheduler and prefetch modifier when a
            // PrefetchState is given, and composes a subcompose layout whose measure lambda
            // combines the factory and the measurer.
            case 0:
                {
                    PrefetchScheduler scheduler = null;
                    PrefetchState prefetchState = (PrefetchState) stateValue;
                    Modifier2 modifier = (Modifier2) configValue;
                    ItemMeasurer measurer = (ItemMeasurer) labelValue;
                    StateHolder4 holder = (StateHolder4) themeValue;
                    SaveableHolder saveableHolder = (SaveableHolder) obj;
                    Composer composer = (Composer) obj2;
                    // Remembered with no keys: the factory is built on first composition from that
                    // call's SaveableHolder and holder, and later calls keep it even if they pass
                    // different ones.
                    Object factoryValue = composer.rememberedValue();
                    if (factoryValue == empty) {
                        factoryValue = new ItemContentFactory(saveableHolder, new StateLambda(holder, (byte) 12));
                        composer.updateRememberedValue(factoryValue);
                    }
                    ItemContentFactory contentFactory = (ItemContentFactory) factoryValue;
                    Object subcomposeValue = composer.rememberedValue();
                    // The subcompose state and its reuse policy are likewise created once and wrap
                    // the first factory.
                    if (subcomposeValue == empty) {
                        subcomposeValue = new SubcomposeState(new ReusePolicy(contentFactory));
                        composer.updateRememberedValue(subcomposeValue);
                    }
                    SubcomposeState subcomposeState = (SubcomposeState) subcomposeValue;
                    // Prefetching is set up only with a PrefetchState; the else branch opens an
                    // empty group of another key, so gaining or losing prefetch replaces the group
                    // instead of misaligning slots.
                    if (prefetchState != null) {
                        composer.startReplaceGroup(1743490539);
                        composer.startReplaceGroup(887527095);
                        String fingerprint = Build.FINGERPRINT;
                        PrefetchScheduler resolvedScheduler;
                        // When Build.FINGERPRINT is "robolectric", the Robolectric test runtime, a
                        // remembered TestPrefetchScheduler is used, so no view is needed.
                        if (fingerprint != null && fingerprint.equals("robolectric")) {
                            composer.startReplaceGroup(1345548711);
                            Object testScheduler = composer.rememberedValue();
                            if (testScheduler == empty) {
                                testScheduler = new TestPrefetchScheduler();
                                composer.updateRememberedValue(testScheduler);
                            }
                            resolvedScheduler = (TestPrefetchScheduler) testScheduler;
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(1345729441);
                            View view = (View) composer.consume(AndroidLocals.localView);
                            // The scheduler is looked up again only when the View from the local
                            // changed or nothing is remembered yet.
                            boolean viewChanged = composer.changed(view);
                            Object viewScheduler = composer.rememberedValue();
                            if (viewChanged || viewScheduler == empty) {
                                // one scheduler per view, kept in the view's tag
                                Object tag = view.getTag(2131296404);
                                // A tag of any other type is treated as absent and overwritten by
                                // the new ViewPrefetchScheduler, so all layouts in the same view
                                // share one scheduler.
                                if (tag instanceof PrefetchScheduler) {
                                    scheduler = (PrefetchScheduler) tag;
                                }
                                if (scheduler == null) {
                                    scheduler = new ViewPrefetchScheduler(view);
                                    view.setTag(2131296404, scheduler);
                                }
                                viewScheduler = scheduler;
                                composer.updateRememberedValue(viewScheduler);
                            }
                            resolvedScheduler = (PrefetchScheduler) viewScheduler;
                            composer.endGroup(false);
                        }
                        composer.endGroup(false);
                        // The keys array and the change check cover the same four values; changed
                        // compares the prefetch state by equality and the other three by instance.
                        Object[] keys = {prefetchState, contentFactory, subcomposeState, resolvedScheduler};
                        boolean keysChanged = composer.changed(prefetchState) | composer.changedInstance(contentFactory)
                                | composer.changedInstance(subcomposeState) | composer.changedInstance(resolvedScheduler);
                        Object effect = composer.rememberedValue();
                        // A new effect lambda is stored only when a key changed, so a
                        // recomposition with the same inputs hands the same lambda to
                        // disposableEffect.
                        if (keysChanged || effect == empty) {
                            EffectLambda effectLambda = new EffectLambda(prefetchState, contentFactory, subcomposeState,
                                    resolvedScheduler, (byte) 9);
                            composer.updateRememberedValue(effectLambda);
                            effect = effectLambda;
                        }
                        Effects.disposableEffect(keys, (Function1) effect, composer);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(1744076749);
                        composer.endGroup(false);
                    }
                    int mode = PrefetchDefaults.mode;
                    // The prefetch modifier is appended after the caller's modifier; if then
                    // returned null, the caller's modifier is kept.
                    if (prefetchState != null) {
                        Modifier2 withPrefetch = modifier.then(new PrefetchModifier(prefetchState));
                        if (withPrefetch != null) {
                            modifier = withPrefetch;
                        }
                    }
                    // The measure lambda is rebuilt when the factory or the measurer changed by
                    // equality, and is handed to subcomposeLayout with the remembered subcompose
                    // state.
                    boolean measureChanged = composer.changed(contentFactory) | composer.changed(measurer);
                    Object measurePolicy = composer.rememberedValue();
                    if (measureChanged || measurePolicy == empty) {
                        measurePolicy = new MeasureLambda(contentFactory, measurer, (byte) 23);
                        composer.updateRememberedValue(measurePolicy);
                    }
                    CoreKit.subcomposeLayout(subcomposeState, modifier, (Function2) measurePolicy, composer, 8);
                    return unitValue;
                }
            // Kind 1: a box filling the available size. While the text is empty it shows the
            // placeholder in the text color and given style, then it invokes content. As the later
            // child of the box, content is drawn above the placeholder.
            case 1:
                {
                    String text = (String) stateValue;
                    SchemeColors colors = (SchemeColors) configValue;
                    String placeholder = (String) labelValue;
                    TextStyle style = (TextStyle) themeValue;
                    Function2 content = (Function2) obj;
                    Composer composer = (Composer) obj2;
                    int flags = (Integer) obj3;
                    // When the caller left the content argument's change bits unset (bits 1 and 2
                    // both clear), they are computed here: 4 if the content instance changed, 2 if
                    // it is the same.
                    if ((flags & 6) == 0) {
                        flags |= composer.changedInstance(content) ? 4 : 2;
                    }
                    // 18 is 16 plus 2: the body is skipped only when the content was reported
                    // unchanged and the composer allows skipping.
                    if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                        FillElement fill = SizeModifiers.fillSize;
                        BoxMeasurePolicy boxPolicy = BoxSupport.boxPolicy(Alignments.boxAlignment, false);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap = composer.currentLocalMap();
                        Modifier2 materialized = UiRuntime.materialize(composer, fill);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(NodeSetters.setMeasurePolicy, composer, boxPolicy);
                        NodeUpdater.set(NodeSetters.setLocalMap, composer, localMap);
                        Integer keyHashValue = keyHash;
                        NodeUpdater.set(NodeSetters.setKeyHash, composer, keyHashValue);
                        NodeUpdater.applyKeyHash(composer);
                        NodeUpdater.set(NodeSetters.setModifier, composer, materialized);
                        // placeholder only while the text is empty
                        if (text.length() == 0) {
                            composer.startReplaceGroup(-533239587);
                            MaterialTexts.plainText(placeholder, null, colors.textColor, 0L, null, 0L, null, 0L, 0, false, 1, 0,
                                    null, style, composer, 0, 24576, 114682);
                            composer.endGroup(false);
                        } else {
                            // Non-empty text still opens an empty group with its own key, so
                            // typing the first character replaces the placeholder group cleanly.
                            composer.startReplaceGroup(-533127305);
                            composer.endGroup(false);
                        }
                        // Only bits 1 to 3 (0xe), the content argument's change state, are
                        // forwarded to content.
                        content.invoke(composer, flags & 0xe);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unitValue;
                }
            // Kind 2: the unprotected-state screen. A shield graphic inset 450 at the start and
            // filling the width is drawn next to a 440-wide column with an image, headline, intro,
            // three feature rows, a row of two buttons and a footnote. The primary button holds
            // the focus requester; obj is not read.
            case 2:
                {
                    ColorPalette palette = (ColorPalette) stateValue;
                    ServiceCleaner focus = (ServiceCleaner) configValue;
                    Function0 onPrimary = (Function0) labelValue;
                    Function0 onSecondary = (Function0) themeValue;
                    Composer composer = (Composer) obj2;
                    int flags = (Integer) obj3;
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                        Modifier2 shieldModifier = LayoutKit.padding(modifierCompanion, 450.0F, 0.0F, 0.0F, 0.0F, 14)
                                .then(SizeModifiers.fillWidth);
                        BannerSize bannerSize = BannerSize.large;
                        ShieldViews.shieldGraphic(ProtectionStatus.NotProtected, shieldModifier, null, null, null, bannerSize, null,
                                null, composer, 6, 220);
                        // The column is inset 80 at the start, 440 wide and fills the full height,
                        // while its arrangement centers the children vertically.
                        Modifier2 columnModifier = SizeModifiers.fillHeight(SizeModifiers.width(
                                LayoutKit.padding(modifierCompanion, 80.0F, 0.0F, 0.0F, 0.0F, 14), 440.0F), 1.0F);
                        VerticalArrangement arrangement = LayoutKit.centeredColumnArrangement;
                        HorizontalAlign columnAlignment = Alignments.columnAlignment;
                        ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(arrangement, columnAlignment, composer, 6);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap = composer.currentLocalMap();
                        Modifier2 materialized = UiRuntime.materialize(composer, columnModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
                        NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                        NodeSetter setLocalMap = NodeSetters.setLocalMap;
                        NodeUpdater.set(setLocalMap, composer, localMap);
                        Integer keyHashValue = keyHash;
                        NodeSetter setKeyHash = NodeSetters.setKeyHash;
                        NodeUpdater.set(setKeyHash, composer, keyHashValue);
                        NodeUpdater.applyKeyHash(composer);
                        NodeSetter setModifier = NodeSetters.setModifier;
                        NodeUpdater.set(setModifier, composer, materialized);
                        Images.image(Images.painter(2131165329, composer), StringResources.string(2131886764, composer),
                                SizeModifiers.size(modifierCompanion, 36.0F), null, null, 0.0F, null, composer, 392, 120);
                        String headline = StringResources.string(2131886885, composer);
                        TextStyle displayStyle = TextStyles.display;
                        long primaryText = palette.primaryText();
                        Modifier2 headlinePadding = LayoutKit.padding(modifierCompanion, 0.0F, 24.0F, 0.0F, 0.0F, 13);
                        // The semantics lambda captures nothing, so it is remembered once without
                        // keys and reused on every composition.
                        Object semanticsBlock = composer.rememberedValue();
                        if (semanticsBlock == empty) {
                            semanticsBlock = new SemanticsLambda((byte) 17);
                            composer.updateRememberedValue(semanticsBlock);
                        }
                        // The last argument marks parameters left at their defaults: 65528 differs
                        // from the 65530 used elsewhere by bit 1 (value 2), cleared here because a
                        // modifier is supplied.
                        TextViews.styledText(headline, Semantics.semantics(headlinePadding, false, (Function1) semanticsBlock),
                                primaryText, 0L, 0L, null, 0L, 0, false, 0, 0, null, displayStyle, composer, 0, 0, 65528);
                        String intro = StringResources.string(2131886884, composer);
                        TextStyle bodyStyle = TextStyles.body;
                        TextViews.styledText(intro, null, palette.secondaryText(), 0L, 0L, null, 0L, 0, false, 0, 0, null,
                                bodyStyle, composer, 0, 0, 65530);
                        // The feature column is nested in the main column, with 24 dp top padding
                        // and 14 dp between rows.
                        Modifier2 featuresPadding = LayoutKit.padding(modifierCompanion, 0.0F, 24.0F, 0.0F, 0.0F, 13);
                        ColumnMeasurePolicy featuresPolicy = ColumnPolicies.columnPolicy(
                                new SpacedArrangement(14.0F, true, new ErrorLog((byte) 14)), columnAlignment, composer, 6);
                        int featuresKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap featuresLocalMap = composer.currentLocalMap();
                        Modifier2 featuresMaterialized = UiRuntime.materialize(composer, featuresPadding);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, featuresPolicy);
                        NodeUpdater.set(setLocalMap, composer, featuresLocalMap);
                        ComposeSupport.updateKeyHash(featuresKeyHash, composer, setKeyHash, composer);
                        NodeUpdater.set(setModifier, composer, featuresMaterialized);
                        String accountTitle = StringResources.string(2131886882, composer);
                        String accountText = StringResources.string(2131886883, composer);
                        FeatureKit.featureRow(AppIcon.Account, accountTitle, accountText, composer, 6);
                        String shieldTitle = StringResources.string(2131886878, composer);
                        String shieldText = StringResources.string(2131886879, composer);
                        FeatureKit.featureRow(AppIcon.Shield, shieldTitle, shieldText, composer, 6);
                        String decentralizedTitle = StringResources.string(2131886880, composer);
                        String decentralizedText = StringResources.string(2131886881, composer);
                        FeatureKit.featureRow(AppIcon.Decentralized, decentralizedTitle, decentralizedText, composer, 6);
                        // Closes the feature column; the button row below is again a child of the
                        // main column.
                        composer.endGroup(true);
                        Modifier2 buttonsPadding = LayoutKit.padding(modifierCompanion, 0.0F, 28.0F, 0.0F, 0.0F, 13);
                        RowMeasurePolicy buttonsPolicy = RowPolicies.rowPolicy(
                                new SpacedArrangement(14.0F, true, new ErrorLog((byte) 14)), Alignments.rowAlignment, composer, 6);
                        int buttonsKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap buttonsLocalMap = composer.currentLocalMap();
                        Modifier2 buttonsMaterialized = UiRuntime.materialize(composer, buttonsPadding);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, buttonsPolicy);
                        NodeUpdater.set(setLocalMap, composer, buttonsLocalMap);
                        ComposeSupport.updateKeyHash(buttonsKeyHash, composer, setKeyHash, composer);
                        NodeUpdater.set(setModifier, composer, buttonsMaterialized);
                        // The primary button gets the focus requester and the primary style; the
                        // secondary button uses the defaults.
                        Buttons.button(StringResources.string(2131886781, composer), onPrimary,
                                FocusModifiers.focusRequester(modifierCompanion, focus), ButtonStyle.Primary, null, false, composer, 3072,
                                112);
                        Buttons.button(StringResources.string(2131886782, composer), onSecondary, null, null, null, false,
                                composer, 0, 124);
                        // Closes the button row; the footnote is the last child of the main
                        // column, which endGroup(true) then closes.
                        composer.endGroup(true);
                        String footnote = StringResources.string(2131886877, composer);
                        TextStyle captionStyle = TextStyles.caption;
                        long secondaryText = palette.secondaryText();
                        TextViews.styledText(footnote, LayoutKit.padding(modifierCompanion, 0.0F, 16.0F, 0.0F, 0.0F, 13),
                                secondaryText, 0L, 0L, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 48, 0, 65528);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unitValue;
                }
            // Kind 3: a clickable row with a 56 dp size on the rounded container color. It holds
            // the leading content, a weighted box with the main content, and a trailing element
            // chosen by the action's ordinal.
            case 3:
                {
                    int changedFlag = 4;
                    TrailingAction action = (TrailingAction) stateValue;
                    Function0 onClick = (Function0) configValue;
                    ComposableBlock leading = (ComposableBlock) labelValue;
                    ComposableBlock content = (ComposableBlock) themeValue;
                    ItemColors colors = (ItemColors) obj;
                    Composer composer = (Composer) obj2;
                    int flags = (Integer) obj3;
                    // Bit 8 chooses how the colors argument is compared: changed (equality) when
                    // clear, changedInstance (identity) when set; the result sets 2 or 4 as in the
                    // other kinds.
                    if ((flags & 6) == 0) {
                        flags |= ((flags & 8) == 0 ? !composer.changed(colors) : !composer.changedInstance(colors)) ? 2
                                : changedFlag;
                    }
                    if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                        // Clicks are enabled only for the NEXT action; for every other action the
                        // row still renders but ignores taps.
                        boolean enabled = action == TrailingAction.NEXT;
                        boolean clickChanged = composer.changed(onClick);
                        Object clickHandler = composer.rememberedValue();
                        if (clickChanged || clickHandler == empty) {
                            clickHandler = new ClickLambda(onClick, (byte) 0);
                            composer.updateRememberedValue(clickHandler);
                        }
                        Function0 handler = (Function0) clickHandler;
                        // clickable and background come before the 12 dp horizontal padding in the
                        // chain, so the click area and the container color also cover the padding.
                        Modifier2 rowModifier = LayoutKit.axisPadding(UiUtils.background(SizeModifiers.size(
                                CoreKit.clickable(ModifierCompanion.INSTANCE, enabled, null, null, handler, 14), 56.0F),
                                colors.container, ShapeSet.rounded), 12.0F, 0.0F, 2);
                        VerticalAlignment centerAlignment = Alignments.rowCenterAlignment;
                        RowMeasurePolicy rowPolicy = RowPolicies.rowPolicy(LayoutKit.rowArrangement, centerAlignment, composer, 48);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap = composer.currentLocalMap();
                        Modifier2 materialized = UiRuntime.materialize(composer, rowModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
                        NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                        NodeSetter setLocalMap = NodeSetters.setLocalMap;
                        NodeUpdater.set(setLocalMap, composer, localMap);
                        Integer keyHashValue = keyHash;
                        NodeSetter setKeyHash = NodeSetters.setKeyHash;
                        NodeUpdater.set(setKeyHash, composer, keyHashValue);
                        NodeUpdater.applyKeyHash(composer);
                        NodeSetter setModifier = NodeSetters.setModifier;
                        NodeUpdater.set(setModifier, composer, materialized);
                        // The leading block always receives TRUE and a zero flags word, so it gets
                        // no change information from this row.
                        leading.invoke(Boolean.TRUE, composer, Integer.valueOf(0));
                        Spacers.horizontalSpace(12.0F, composer, 6);
                        // The box takes weight 1, so it fills all width the leading block, spacers
                        // and trailing element leave, which pushes the trailing element to the
                        // end.
                        WeightModifier weight = new WeightModifier(1.0F, true);
                        BoxMeasurePolicy boxPolicy = BoxSupport.boxPolicy(Alignments.boxStartAlignment, false);
                        int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap boxLocalMap = composer.currentLocalMap();
                        Modifier2 boxMaterialized = UiRuntime.materialize(composer, weight);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
                        NodeUpdater.set(setLocalMap, composer, boxLocalMap);
                        ComposeSupport.updateKeyHash(boxKeyHash, composer, setKeyHash, composer);
                        NodeUpdater.set(setModifier, composer, boxMaterialized);
                        // The content block receives the colors and the colors argument's change
                        // bits (flags & 0xe).
                        content.invoke(colors, composer, Integer.valueOf(flags & 0xe));
                        composer.endGroup(true);
                        Spacers.horizontalSpace(12.0F, composer, 6);
                        // Ordinal 0 shows a spinner, 1 an arrow in the content color, 2 nothing;
                        // any other ordinal throws through invalidGroup. Each case has its own
                        // group key.
                        int ordinal = action.ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    throw ComposeSupport.invalidGroup(-206081854, composer, false);
                                }
                                composer.startReplaceGroup(-2093341892);
                                composer.endGroup(false);
                            } else {
                                composer.startReplaceGroup(-206077232);
                                Arrows.arrow(colors.content, composer, 0);
                                composer.endGroup(false);
                            }
                        } else {
                            composer.startReplaceGroup(-206080171);
                            Spinners.spinner(0.0F, 0.0F, colors.content, composer, 0, 3);
                            composer.endGroup(false);
                        }
                        Spacers.horizontalSpace(6.0F, composer, 6);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unitValue;
                }
            // Kind 4: gets a label from the provider, requires it to be non-blank and renders the
            // default item with it, TRUE, the scope, the trailing content and the click handler.
            case 4:
                {
                    Function2 labelProvider = (Function2) stateValue;
                    Function3 trailing = (Function3) labelValue;
                    Function0 onClick = (Function0) themeValue;
                    ItemScope scope = (ItemScope) obj;
                    Composer composer = (Composer) obj2;
                    int flags = (Integer) obj3;
                    // The scope's change state is computed by equality when the caller did not
                    // supply it: 4 if changed, 2 if equal.
                    if ((flags & 6) == 0) {
                        flags |= composer.changed(scope) ? 4 : 2;
                    }
                    if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                        // The label provider runs in composition on every run of this body that is
                        // not skipped.
                        String itemLabel = (String) labelProvider.invoke(composer, 0);
                        // A blank label, such as an empty string or only spaces, goes to
                        // Preconditions.fail with the message before anything is rendered.
                        if (StringChecks.isBlank(itemLabel)) {
                            Preconditions.fail("Label must not be blank");
                        }
                        // Shifting by 9 moves the scope's bits from 1 to 3 into 10 to 12: a
                        // changed scope (4) becomes 4 << 9 = 2048, inside mask 0x1c00 (7168); all
                        // other bits are dropped.
                        UiRuntime.defaultItem.render(itemLabel, Boolean.TRUE, scope, trailing, onClick, composer,
                                flags << 9 & 0x1c00);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unitValue;
                }
            // Kind 5: list row content with an optional leading icon, a title block with the
            // subtitle, and optional trailing content. Each optional part opens a group whose key
            // depends on presence, shared with one endGroup.
            case 5:
                {
                    int changedFlag = 4;
                    AppIcon icon = (AppIcon) stateValue;
                    String title = (String) configValue;
                    String subtitle = (String) labelValue;
                    Function2 trailing = (Function2) themeValue;
                    RowContentScope scope = (RowContentScope) obj;
                    Composer composer = (Composer) obj2;
                    int flags = (Integer) obj3;
                    if ((flags & 6) == 0) {
                        flags |= !composer.changed(scope) ? 2 : changedFlag;
                    }
                    if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                        // The icon and no-icon cases start groups with different keys, so adding
                        // or removing the icon replaces the group instead of reusing its slots.
                        if (icon != null) {
                            composer.startReplaceGroup(-307097634);
                            ListRows.leadingIcon(icon, null, composer, 0);
                        } else {
                            composer.startReplaceGroup(-930079567);
                        }
                        composer.endGroup(false);
                        // Forwards the scope's change bits (flags & 0xe) to titleBlock together
                        // with title and subtitle.
                        ListRows.titleBlock(scope, title, subtitle, false, 0L, 0, 0, composer, flags & 0xe, 60);
                        // Without trailing content an empty group is still opened, keeping the
                        // structure consistent when the trailing content appears later.
                        if (trailing == null) {
                            composer.startReplaceGroup(-930003928);
                        } else {
                            composer.startReplaceGroup(-307094791);
                            trailing.invoke(composer, 0);
                        }
                        composer.endGroup(false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unitValue;
                }
            // Kind 6: row content with a place icon badge in the scheme's accent and text colors,
            // a title block, an optional value badge when the Double is non-null, and a trailing
            // chevron.
            case 6:
                {
                    int changedFlag = 4;
                    SchemeColors colors = (SchemeColors) stateValue;
                    String title = (String) configValue;
                    String subtitle = (String) labelValue;
                    Double value = (Double) themeValue;
                    RowContentScope scope = (RowContentScope) obj;
                    Composer composer = (Composer) obj2;
                    int flags = (Integer) obj3;
                    if ((flags & 6) == 0) {
                        flags |= !composer.changed(scope) ? 2 : changedFlag;
                    }
                    if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                        long accentColor = colors.accentColor;
                        long textColor = colors.textColor;
                        ListRows.iconBadge(AppIcon.Place, null, accentColor, textColor, composer, 6, 2);
                        // The scope's change bits (flags & 0xe) are combined with the fixed bits
                        // 0x30000 before being passed on.
                        ListRows.titleBlock(scope, title, subtitle, false, 0L, 1, 0, composer, flags & 0xe | 0x30000, 44);
                        // A null value opens an empty group of another key instead of the badge,
                        // so the chevron's slots stay in place.
                        if (value != null) {
                            composer.startReplaceGroup(-2021043633);
                            Metrics.valueBadge(value, null, 0.0F, 0.0F, null, composer, 24576, 14);
                        } else {
                            composer.startReplaceGroup(1772203908);
                        }
                        composer.endGroup(false);
                        ListRows.trailingChevron(null, 0.0F, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unitValue;
                }
            // Kind 7: a provider settings list. A top bar with back action and a padded
            // description are followed by a scrollable column of selectable rows, one per provider
            // in enum order, then a footnote below the column.
            case 7:
                {
                    String title = (String) stateValue;
                    Function0 onBack = (Function0) configValue;
                    DnsProvider selected = (DnsProvider) labelValue;
                    Function1 onSelect = (Function1) themeValue;
                    Composer composer = (Composer) obj2;
                    int flags = (Integer) obj3;
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        TopBars.topBar(title, onBack, null, null, composer, 0);
                        String description = StringResources.string(2131886216, composer);
                        TextStyle captionStyle = CompactTextStyles.caption;
                        long textColor = ((SchemeColors) composer.consume(MaterialLocals.colors)).textColor;
                        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                        MaterialTexts.plainText(description, LayoutKit.padding(modifierCompanion, 20.0F, 0.0F, 20.0F, 0.0F, 10),
                                textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 48, 0, 131064);
                        Modifier2 listModifier = FeatureKit.scrollable(
                                LayoutKit.padding(modifierCompanion, 16.0F, 24.0F, 16.0F, 0.0F, 8));
                        ColumnMeasurePolicy listPolicy = ColumnPolicies.columnPolicy(
                                new SpacedArrangement(2.0F, true, new ErrorLog((byte) 14)), Alignments.columnAlignment,
                                composer, 6);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap = composer.currentLocalMap();
                        Modifier2 materialized = UiRuntime.materialize(composer, listModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(NodeSetters.setMeasurePolicy, composer, listPolicy);
                        NodeUpdater.set(NodeSetters.setLocalMap, composer, localMap);
                        Integer keyHashValue = keyHash;
                        NodeUpdater.set(NodeSetters.setKeyHash, composer, keyHashValue);
                        NodeUpdater.applyKeyHash(composer);
                        NodeUpdater.set(NodeSetters.setModifier, composer, materialized);
                        composer.startReplaceGroup(-967186925);
                        Iterator iterator = providers.iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            int nextIndex = index + 1;
                            if (index < 0) {
                                CoreKit.throwIndexOverflow();
                                throw null;
                            }
                            DnsProvider provider = (DnsProvider) next;
                            // The row title comes from the provider's title resource through
                            // SettingsKit.titleRes.
                            String name = StringResources.string(SettingsKit.titleRes(provider), composer);
                            int ordinal = provider.ordinal();
                            int detailRes;
                            // Each of the first four ordinals picks its own detail string
                            // resource; any higher ordinal calls throwNoBranch and returns null
                            // rather than rendering a row.
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    if (ordinal != 2) {
                                        if (ordinal != 3) {
                                            ErrorLog.throwNoBranch();
                                            return null;
                                        }
                                        detailRes = 2131886208;
                                    } else {
                                        detailRes = 2131886212;
                                    }
                                } else {
                                    detailRes = 2131886210;
                                }
                            } else {
                                detailRes = 2131886215;
                            }
                            String detail = StringResources.string(detailRes, composer);
                            boolean isSelected = provider == selected;
                            // The select lambda is rebuilt when the callback changed or the
                            // provider's ordinal differs from the one stored in this slot.
                            boolean selectChanged = composer.changed(onSelect) | composer.changedInt(provider.ordinal());
                            Object selectHandler = composer.rememberedValue();
                            if (selectChanged || selectHandler == empty) {
                                selectHandler = new SelectLambda(onSelect, provider, (byte) 0);
                                composer.updateRememberedValue(selectHandler);
                            }
                            // The row shape depends on the row's index and the provider count. The
                            // last argument is true whenever any provider is selected, not only
                            // for this row.
                            LayoutKit.selectableRow(name, detail, isSelected, (Function0) selectHandler,
                                    ShimmerShapes.itemShape(index, providers.size()), null, selected != null, composer, 0);
                            index = nextIndex;
                        }
                        composer.endGroup(false);
                        // Closes the loop group and the scrollable column, so the footnote is
                        // emitted outside the scroll area.
                        composer.endGroup(true);
                        ListRows.footnote(StringResources.string(2131886213, composer), null, 12.0F, composer, 384, 2);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unitValue;
                }
            // Kind 8: builds the caret modifier for a text field and returns it instead of Unit.
            // Decorations.drawWith adds a cursor-drawing lambda to the given modifier only when
            // the window and field are focused, the selection is a collapsed caret and the brush
            // is set; otherwise it returns ModifierCompanion.INSTANCE.
            case 8:
                {
                    SolidColor brush = (SolidColor) stateValue;
                    TextFieldController fieldState = (TextFieldController) configValue;
                    SelectionHost.TextValue textValue = (SelectionHost.TextValue) labelValue;
                    long selection = textValue.selection;
                    LayoutResultHolder layoutHolder = (LayoutResultHolder) themeValue;
                    Modifier2 modifier = (Modifier2) obj;
                    Composer composer = (Composer) obj2;
                    // This group is opened before any branch and closed by the last endGroup,
                    // around both outcomes.
                    composer.startReplaceGroup(-84507373);
                    boolean blinkEnabled = (Boolean) composer.consume(UiLocals.cursorBlink);
                    boolean blinkChanged = composer.changedBoolean(blinkEnabled);
                    Object blinkValue = composer.rememberedValue();
                    // A new BlinkState is created only when the blink setting from the local
                    // changes, so recompositions keep the same blink timer state.
                    if (blinkChanged || blinkValue == empty) {
                        blinkValue = new BlinkState(blinkEnabled);
                        composer.updateRememberedValue(blinkValue);
                    }
                    BlinkState blinkState = (BlinkState) blinkValue;
                    // A brush whose value is 16L gives brushSet 0, which alone is enough to skip
                    // the cursor branch.
                    int brushSet = brush.value == 16L ? 0 : 1;
                    Modifier2 result;
                    // All four conditions must hold: a range selection, an unfocused field or an
                    // unfocused window each take the else branch.
                    if (((WindowInfoImpl) (WindowInfo) composer.consume(UiLocals.windowInfo)).isWindowFocused()
                            && fieldState.hasFocus() && SelectionRange.isCollapsed(selection) && brushSet != 0) {
                        composer.startReplaceGroup(-707487962);
                        StyledText text = textValue.annotated;
                        SelectionRange range = new SelectionRange(selection);
                        boolean stateChanged = composer.changedInstance(blinkState);
                        Object restartBlink = composer.rememberedValue();
                        // The blink restart lambda depends only on the blink state; launchedEffect
                        // gets the text and the caret range as keys, so a change in either one
                        // restarts it.
                        if (stateChanged || restartBlink == empty) {
                            restartBlink = new BlinkLambda(blinkState, null, (byte) 4);
                            composer.updateRememberedValue(restartBlink);
                        }
                        Effects.launchedEffect(text, range, (Function2) restartBlink, composer);
                        // The draw lambda captures five inputs and is rebuilt when any of them
                        // changed, whether compared by instance or by equality.
                        boolean drawChanged = composer.changedInstance(blinkState) | composer.changedInstance(layoutHolder)
                                | composer.changed(textValue) | composer.changedInstance(fieldState) | composer.changed(brush);
                        Object drawCursor = composer.rememberedValue();
                        if (drawChanged || drawCursor == empty) {
                            drawCursor = new CursorDrawLambda(blinkState, layoutHolder, textValue, fieldState, brush, (byte) 8);
                            composer.updateRememberedValue(drawCursor);
                        }
                        result = Decorations.drawWith(modifier, (Function1) drawCursor);
                        composer.endGroup(false);
                    } else {
                        // The else case opens an empty group of another key, so gaining or losing
                        // the caret replaces one group with the other.
                        composer.startReplaceGroup(-705473241);
                        composer.endGroup(false);
                        result = ModifierCompanion.INSTANCE;
                    }
                    composer.endGroup(false);
                    return result;
                }
            case 9:
                return renderSteps(obj, obj2, obj3);
            case 10:
                return renderSupportPanel(obj, obj2, obj3);
            case 11:
                return renderStatusCard(obj, obj2, obj3);
            // Default branch (any kind without a case): a 420-wide panel with a header and a
            // scrollable list of radio options, one per provider, next to a preview column with an
            // icon, the previewed provider's name and detail, and a footnote. Focus targets the
            // selected provider's row.
            default:
                {
                    NodeSetter setModifier = NodeSetters.setModifier;
                    NodeSetter setKeyHash = NodeSetters.setKeyHash;
                    NodeSetter setLocalMap = NodeSetters.setLocalMap;
                    NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
                    DnsProvider selected = (DnsProvider) stateValue;
                    Function1 onSelect = (Function1) configValue;
                    ServiceCleaner focus = (ServiceCleaner) labelValue;
                    ValueState previewState = (ValueState) themeValue;
                    Composer composer = (Composer) obj2;
                    int flags = (Integer) obj3;
                    HorizontalAlign columnAlignment = Alignments.columnAlignment;
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                        // The panel is inset 132 at the start and 32 at the top; the preview
                        // column below uses a 592 start inset so the two sit side by side.
                        Modifier2 panelModifier = SizeModifiers.width(
                                LayoutKit.padding(modifierCompanion, 132.0F, 32.0F, 0.0F, 0.0F, 12), 420.0F);
                        kotlin.enums.EnumEntries entries = providers;
                        ColumnMeasurePolicy panelPolicy = ColumnPolicies.columnPolicy(
                                new SpacedArrangement(4.0F, true, new ErrorLog((byte) 14)), columnAlignment, composer, 6);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap = composer.currentLocalMap();
                        Modifier2 materialized = UiRuntime.materialize(composer, panelModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, panelPolicy);
                        NodeUpdater.set(setLocalMap, composer, localMap);
                        ComposeSupport.updateKeyHash(keyHash, composer, setKeyHash, composer);
                        NodeUpdater.set(setModifier, composer, materialized);
                        String title = StringResources.string(2131886851, composer);
                        String subtitle = StringResources.string(2131886698, composer);
                        ScreenKit.header(48, 24, null, null, composer,
                                LayoutKit.padding(modifierCompanion, 0.0F, 0.0F, 0.0F, 12.0F, 7), title, subtitle);
                        Modifier2 listModifier = FeatureKit.scrollable(modifierCompanion);
                        ColumnMeasurePolicy listPolicy = ColumnPolicies.columnPolicy(
                                new SpacedArrangement(4.0F, true, new ErrorLog((byte) 14)), columnAlignment, composer, 6);
                        int listKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap listLocalMap = composer.currentLocalMap();
                        Modifier2 listMaterialized = UiRuntime.materialize(composer, listModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, listPolicy);
                        NodeUpdater.set(setLocalMap, composer, listLocalMap);
                        ComposeSupport.updateKeyHash(listKeyHash, composer, setKeyHash, composer);
                        NodeUpdater.set(setModifier, composer, listMaterialized);
                        composer.startReplaceGroup(496187554);
                        for (DnsProvider provider : (Iterable<DnsProvider>) entries) {
                            // Selection is compared by identity, which is correct for enum
                            // constants; a null selection marks no row.
                            boolean isSelected = provider == selected;
                            String name = StringResources.string(ResourceLookup.nameRes(provider), composer);
                            // The select lambda is rebuilt when the callback changed or the
                            // provider at this slot differs from the one stored there.
                            boolean selectChanged = composer.changed(onSelect) | composer.changedInt(provider.ordinal());
                            Object selectHandler = composer.rememberedValue();
                            if (selectChanged || selectHandler == empty) {
                                selectHandler = new SelectLambda(onSelect, provider, (byte) 1);
                                composer.updateRememberedValue(selectHandler);
                            }
                            Function0 onClick = (Function0) selectHandler;
                            // focus goes to the selected provider, or QUAD9 when none is selected
                            Modifier2 itemModifier;
                            if (provider == (selected == null ? DnsProvider.QUAD9 : selected)) {
                                itemModifier = FocusModifiers.focusRequester(modifierCompanion, focus);
                            } else {
                                itemModifier = modifierCompanion;
                            }
                            // The position lambda is keyed only on the ordinal, so the preview
                            // state captured on first build stays in it while the provider at this
                            // slot is the same.
                            boolean ordinalChanged = composer.changedInt(provider.ordinal());
                            Object positionHandler = composer.rememberedValue();
                            if (ordinalChanged || positionHandler == empty) {
                                positionHandler = new ItemLambda(provider, previewState, (byte) 8);
                                composer.updateRememberedValue(positionHandler);
                            }
                            // The row's modifier combines the optional focus requester with the
                            // position callback; the detail text comes from the provider's detail
                            // resource.
                            SettingsKit.radioOption(name, isSelected, onClick,
                                    PositionCallbacks.onPositioned(itemModifier, (Function1) positionHandler),
                                    StringResources.string(ResourceLookup.detailRes(provider), composer), composer, 0);
                        }
                        // Closes the loop group and then the list and panel nodes, matching the
                        // endGroup(false) and two endGroup(true) calls used elsewhere.
                        GroupSupport.endGroups(composer, false, true, true);
                        Modifier2 previewModifier = SizeModifiers.width(
                                LayoutKit.padding(modifierCompanion, 592.0F, 88.0F, 48.0F, 0.0F, 8), 320.0F);
                        ColumnMeasurePolicy previewPolicy = ColumnPolicies.columnPolicy(
                                new SpacedArrangement(14.0F, true, new ErrorLog((byte) 14)), columnAlignment, composer, 6);
                        int previewKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap previewLocalMap = composer.currentLocalMap();
                        Modifier2 previewMaterialized = UiRuntime.materialize(composer, previewModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, previewPolicy);
                        NodeUpdater.set(setLocalMap, composer, previewLocalMap);
                        ComposeSupport.updateKeyHash(previewKeyHash, composer, setKeyHash, composer);
                        NodeUpdater.set(setModifier, composer, previewMaterialized);
                        // A 72 dp square with the theme's icon background and shape, centering a
                        // 36 dp icon tinted with the palette's icon tint.
                        Modifier2 iconBoxModifier = UiUtils.background(SizeModifiers.squareSize(modifierCompanion, 72.0F),
                                ((ExtendedColors) composer.consume(ThemeLocals.extendedColors)).iconBackground,
                                ShapeTokens.iconShape);
                        BoxMeasurePolicy iconBoxPolicy = BoxSupport.boxPolicy(Alignments.boxCenterAlignment, false);
                        int iconBoxKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap iconBoxLocalMap = composer.currentLocalMap();
                        Modifier2 iconBoxMaterialized = UiRuntime.materialize(composer, iconBoxModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, iconBoxPolicy);
                        NodeUpdater.set(setLocalMap, composer, iconBoxLocalMap);
                        ComposeSupport.updateKeyHash(iconBoxKeyHash, composer, setKeyHash, composer);
                        NodeUpdater.set(setModifier, composer, iconBoxMaterialized);
                        PainterRef painter = Images.painter(2131165812, composer);
                        LocalKey paletteKey = ColorLocals.palette;
                        long iconTint = ((ColorPalette) composer.consume(paletteKey)).iconTint();
                        Icons.icon(painter, null, SizeModifiers.squareSize(modifierCompanion, 36.0F), iconTint, composer, 440, 0);
                        // Closes the icon box; the name, detail and footnote that follow are
                        // children of the preview column.
                        composer.endGroup(true);
                        // The preview reads the provider held in previewState, not the selected
                        // provider, so it can show a provider other than the selected one.
                        String previewName = StringResources.string(
                                ResourceLookup.nameRes((DnsProvider) previewState.getValue()), composer);
                        TextStyle titleStyle = TextStyles.title;
                        TextViews.styledText(previewName, null, ((ColorPalette) composer.consume(paletteKey)).primaryText(), 0L,
                                0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65530);
                        DnsProvider value = (DnsProvider) previewState.getValue();
                        int detailRes;
                        // Exactly one provider, the entry mapped to case 1, uses a fixed detail
                        // resource; all others fall back to ResourceLookup.detailRes, the same
                        // lookup the list rows use.
                        switch (DnsProviderSwitchMap.$SwitchMap$unnamed$nn1[value.ordinal()]) {
                            case 1:
                                detailRes = 2131886779;
                                break;
                            default:
                                detailRes = ResourceLookup.detailRes(value);
                                break;
                        }
                        String previewDetail = StringResources.string(detailRes, composer);
                        TextStyle bodyStyle = TextStyles.body;
                        TextViews.styledText(previewDetail, null, ((ColorPalette) composer.consume(paletteKey)).secondaryText(),
                                0L, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65530);
                        String footnote = StringResources.string(2131886213, composer);
                        TextStyle captionStyle = TextStyles.caption;
                        TextViews.styledText(footnote, null, ((ColorPalette) composer.consume(paletteKey)).secondaryText(), 0L,
                                0L, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 65530);
                        // Closes the preview column, the last open node of this branch.
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unitValue;
                }
        }
    }
}
