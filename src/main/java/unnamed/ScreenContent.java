/*
 * Renders one of three screen bodies as a three-argument function that takes a scope, a composer
 * and a changed-flags value. The constructor used fixes variant and fills shared fields whose
 * types depend on it; invoke casts them back and emits layout nodes through the UiComposer.
 * Variant 0 shows a header above a lazy list, variant 1 shows a title above content chosen by a
 * load result, and variant 2 shows a column of icon, texts, buttons and optional links, with a
 * status panel placed in a BoxArea. Every node goes through the same steps: start, create or
 * reuse, set, end.
 */
package unnamed;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScreenContent implements Function3 {
    // Selects which screen this function renders.
    public final byte variant;
    /**
     * primary, secondary, source and extra are typed Object because their content depends on
     * variant. For example, primary is the title action in variant 0, the row-click callback in
     * variant 1 and the ApplyStatus in variant 2. The casts in invoke must match these
     * constructors.
     */
    public final Object primary;
    public final Object secondary;
    public final String label;
    public final Object source;
    /**
     * Every variant passes this to FocusModifiers.focusRequester: on the header, on the loading
     * label or on the buttons.
     */
    public final ServiceCleaner cleaner;
    public final Object extra;

    public ScreenContent(String str, ServiceCleaner serviceCleaner, ScrollPosition scrollPosition, BlockList blockList, Function1 onRowClick, MutableValue result) {
        this.variant = (byte) 1;
        this.label = str;
        this.cleaner = serviceCleaner;
        this.secondary = scrollPosition;
        this.source = blockList;
        this.primary = onRowClick;
        this.extra = result;
    }

    public ScreenContent(String str, Function1 onTitleAction, ServiceCleaner serviceCleaner, ScreenItems items, Function1 onItemClick, Function1 onItemAction) {
        this.variant = (byte) 0;
        this.label = str;
        this.primary = onTitleAction;
        this.cleaner = serviceCleaner;
        this.source = items;
        this.secondary = onItemClick;
        this.extra = onItemAction;
    }

    /**
     * Only this variant reads scopeArg, which invoke casts to BoxArea, so this instance has to be
     * invoked with a box scope.
     */
    public ScreenContent(ApplyStatus status, Palette palette, String str, MutableValue expanded, ServiceCleaner serviceCleaner, Function0 onApply) {
        this.variant = (byte) 2;
        this.primary = status;
        this.secondary = palette;
        this.label = str;
        this.source = expanded;
        this.cleaner = serviceCleaner;
        this.extra = onApply;
    }

    /**
     * scopeArg is read only in variant 2, and changedArg must be an Integer. Each branch either
     * emits its content or calls skipToGroupEnd, then returns Unit.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        byte variant = this.variant;
        ServiceCleaner cleaner = this.cleaner;
        String label = this.label;
        Unit unit = Unit.INSTANCE;
        // Sentinel compared with rememberedValue(). A match means nothing is cached in that slot
        // yet, so the object is built and stored with updateRememberedValue.
        SlotMarker empty = SlotMarkers.EMPTY;
        NodeFactory factory = UiNodes.FACTORY;
        Object extra = this.extra;
        Object source = this.source;
        Object secondary = this.secondary;
        Object primary = this.primary;
        switch (variant) {
            case 0: {
                Function1 onTitleAction = (Function1) primary;
                ScreenItems items = (ScreenItems) source;
                Function1 onItemClick = (Function1) secondary;
                Function1 onItemAction = (Function1) extra;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                // shouldExecute receives bit 0 and whether bits 0x11 differ from exactly 16. For
                // example, changed = 16 passes 0 and false, while changed = 17 passes 1 and true.
                // When it returns false, the else branch skips the whole group.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    FillElement fillWidth = Sizes.FILL_WIDTH;
                    Modifier2 padded = LayoutKit.padding(fillWidth, 132.0F, 0.0F, 48.0F, 0.0F, 10);
                    // Column node setup: remember the measure policy, hash the group key, capture
                    // the current locals and materialize the modifier, all before startNode. All
                    // four values are then set on the node, in this order, after it is created or
                    // reused.
                    ColumnPolicy policy = IoCache.rememberIo(LayoutKit.columnArrangement, Alignments.columnAlignment, composer, 0);
                    int keyHash = Long.hashCode(composer.groupKey);
                    LocalMap locals = composer.currentLocals();
                    Modifier2 materialized = ModifierMaterializer.materialize(composer, padded);
                    composer.startNode();
                    // When inserting, a fresh node comes from the factory; otherwise the existing
                    // node is reused and only receives the setter updates below.
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    CommonUtils.set(TypeConstructors.SET_POLICY, composer, policy);
                    CommonUtils.set(TypeConstructors.SET_LOCALS, composer, locals);
                    Integer keyHashValue = keyHash;
                    CommonUtils.set(TypeConstructors.SET_KEY, composer, keyHashValue);
                    CommonUtils.markUpdated(composer);
                    CommonUtils.set(TypeConstructors.SET_MODIFIER, composer, materialized);
                    EmptyModifier modifier = EmptyModifier.INSTANCE;
                    // Header row: label and title action, 32 units of padding, width 600 and a
                    // focus requester tied to cleaner.
                    AppUtilities.header(label, onTitleAction, FocusModifiers.focusRequester(Sizes.width(LayoutKit.padding(modifier, 0.0F, 32.0F, 0.0F, 0.0F, 13), 600.0F), cleaner), composer, 0);
                    Modifier2 listModifier = Sizes.width(modifier, 600.0F).then(fillWidth);
                    ContentPadding padding = LayoutKit.paddingValues(0.0F, 12.0F, 0.0F, 27.0F, 5);
                    SpacedArrangement spacing = new SpacedArrangement(4.0F, true, new ErrorLog((byte) 14));
                    // The non-short-circuit | runs all three change checks on every pass, so the
                    // sequence of composer calls stays the same whatever the first check returns.
                    boolean invalid = composer.changedInstance(items) | composer.changed(onItemClick) | composer.changed(onItemAction);
                    Object content = composer.rememberedValue();
                    // ListContent is rebuilt only when items, onItemClick or onItemAction changed,
                    // or when nothing is cached yet; otherwise the remembered instance is passed
                    // again.
                    if (invalid || content == empty) {
                        content = new ListContent(items, onItemClick, onItemAction, (byte) 1);
                        composer.updateRememberedValue(content);
                    }
                    LazyColumns.list(listModifier, null, padding, spacing, null, null, false, null, (Function1) content, composer, 24582, 490);
                    // Pairs with the startNode above; every node in this class is closed with
                    // endGroup(true).
                    composer.endGroup(true);
                } else {
                    // Taken when shouldExecute returned false; the header, the list and the
                    // remembered ListContent are all left untouched.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                ScrollPosition scrollPosition = (ScrollPosition) secondary;
                BlockList blockList = (BlockList) source;
                Function1 onRowClick = (Function1) primary;
                MutableValue result = (MutableValue) extra;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    EmptyModifier modifier = EmptyModifier.INSTANCE;
                    // Unlike variant 0, the padding wraps the empty modifier, so this column
                    // carries no FILL_WIDTH element.
                    Modifier2 padded = LayoutKit.padding(modifier, 132.0F, 0.0F, 48.0F, 0.0F, 10);
                    ColumnPolicy policy = IoCache.rememberIo(LayoutKit.columnArrangement, Alignments.columnAlignment, composer, 0);
                    int keyHash = Long.hashCode(composer.groupKey);
                    LocalMap locals = composer.currentLocals();
                    Modifier2 materialized = ModifierMaterializer.materialize(composer, padded);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    CommonUtils.set(TypeConstructors.SET_POLICY, composer, policy);
                    CommonUtils.set(TypeConstructors.SET_LOCALS, composer, locals);
                    Integer keyHashValue = keyHash;
                    CommonUtils.set(TypeConstructors.SET_KEY, composer, keyHashValue);
                    CommonUtils.markUpdated(composer);
                    CommonUtils.set(TypeConstructors.SET_MODIFIER, composer, materialized);
                    // Title text shown above whichever load state follows.
                    ScreenWidgets.titleText(48, 28, null, null, composer, LayoutKit.padding(modifier, 0.0F, 32.0F, 0.0F, 12.0F, 5), this.label, null);
                    // result holds a LoadResult. Each case opens a group with its own key, so the
                    // composer keeps the states apart.
                    LoadResult value = (LoadResult) result.getValue();
                    // An empty result still opens and closes a group, so every case emits exactly
                    // one group.
                    if (CollectionUtils2.areEqual(value, EmptyResult.INSTANCE)) {
                        composer.startGroup(956772183);
                        composer.endGroup(false);
                    } else {
                        boolean loading = CollectionUtils2.areEqual(value, LoadingResult.INSTANCE);
                        ServiceCleaner rowCleaner = this.cleaner;
                        if (loading) {
                            composer.startGroup(956773624);
                            // While loading, SettingsScreens.drawLabel is shown with the focus
                            // requester on cleaner.
                            SettingsScreens.drawLabel(FocusModifiers.focusRequester(modifier, rowCleaner), (eh2) composer, 0);
                            composer.endGroup(false);
                        } else {
                            // A value that is not empty, loading or LoadedRows ends composition
                            // with the exception from ComposeHelpers.invalidBranch.
                            if (!(value instanceof LoadedRows)) {
                                throw ComposeHelpers.invalidBranch(956771145, composer, false);
                            }
                            composer.startGroup(956777176);
                            ContentPadding padding = LayoutKit.paddingValues(0.0F, 0.0F, 0.0F, 27.0F, 7);
                            SpacedArrangement spacing = new SpacedArrangement(4.0F, true, new ErrorLog((byte) 14));
                            // Same all-checks pattern as variant 0. The LoadedRows instance is
                            // itself a change input, so a new instance rebuilds RowsContent.
                            boolean invalid = composer.changed(blockList) | composer.changedInstance(value) | composer.changed(onRowClick);
                            Object content = composer.rememberedValue();
                            if (invalid || content == empty) {
                                content = new RowsContent((LoadedRows) value, blockList, rowCleaner, onRowClick, (byte) 19);
                                composer.updateRememberedValue(content);
                            }
                            // The list receives the scrollPosition that the constructor stored,
                            // rather than making its own.
                            LazyColumns.list(null, scrollPosition, padding, spacing, null, null, false, null, (Function1) content, composer, 24576, 489);
                            composer.endGroup(false);
                        }
                    }
                    // Closes the column node opened before the title.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ApplyStatus status = (ApplyStatus) primary;
                Palette palette = (Palette) secondary;
                MutableValue expanded = (MutableValue) source;
                Function0 onApply = (Function0) extra;
                // Throws ClassCastException unless the caller passes a BoxArea scope.
                BoxArea box = (BoxArea) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                // If neither bit 0x2 nor bit 0x4 is set, the scope's change state is recorded: 4
                // when box changed, 2 when it did not. Example: changed = 16 with an unchanged box
                // becomes 18, and (18 & 0x13) == 18, so shouldExecute gets false as its second
                // argument.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(box) ? 4 : 2;
                }
                if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                    EmptyModifier modifier = EmptyModifier.INSTANCE;
                    // Outer column: 80 units of padding, width 380 and fillHeight(1.0F).
                    Modifier2 columnModifier = Sizes.fillHeight(Sizes.width(LayoutKit.padding(modifier, 80.0F, 0.0F, 0.0F, 0.0F, 14), 380.0F), 1.0F);
                    VerticalArrangement arrangement = LayoutKit.introArrangement;
                    AlignmentValue columnAlignment = Alignments.columnAlignment;
                    ColumnPolicy policy = IoCache.rememberIo(arrangement, columnAlignment, composer, 6);
                    int keyHash = Long.hashCode(composer.groupKey);
                    LocalMap locals = composer.currentLocals();
                    Modifier2 materialized = ModifierMaterializer.materialize(composer, columnModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setPolicy = TypeConstructors.SET_POLICY;
                    CommonUtils.set(setPolicy, composer, policy);
                    NodeSetter setLocals = TypeConstructors.SET_LOCALS;
                    CommonUtils.set(setLocals, composer, locals);
                    Integer keyHashValue = keyHash;
                    NodeSetter setKey = TypeConstructors.SET_KEY;
                    CommonUtils.set(setKey, composer, keyHashValue);
                    CommonUtils.markUpdated(composer);
                    NodeSetter setModifier = TypeConstructors.SET_MODIFIER;
                    CommonUtils.set(setModifier, composer, materialized);
                    VerticalAlign rowAlignment = Alignments.rowAlignment;
                    // Row with 10-unit spacing that holds a 36-unit icon with rounded corners and
                    // the title text in palette.textColor().
                    RowPolicy rowPolicy = RowPolicies.rememberRow(new SpacedArrangement(10.0F, true, new ErrorLog((byte) 14)), rowAlignment, composer, 54);
                    int rowKeyHash = Long.hashCode(composer.groupKey);
                    LocalMap rowLocals = composer.currentLocals();
                    Modifier2 rowModifier = ModifierMaterializer.materialize(composer, modifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    CommonUtils.set(setPolicy, composer, rowPolicy);
                    CommonUtils.set(setLocals, composer, rowLocals);
                    ComposeHelpers.updateKeyHash(rowKeyHash, composer, setKey, composer);
                    CommonUtils.set(setModifier, composer, rowModifier);
                    Images.image(Images.painter(2131165328, composer), null, Clipping.clip(Sizes.size(modifier, 36.0F), Shapes.rounded(9.0F)), null, null, 0.0F,
                            null, composer, 56, 120);
                    String appName = Strings.get(2131886707, composer);
                    ResolvedFamily titleStyle = TextLooks.titleStyle;
                    Texts.text(appName, null, palette.textColor(), 0L, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65530);
                    // Closes the icon row; the texts that follow belong to the outer column again.
                    composer.endGroup(true);
                    // The heading picks one of two string resources based on expanded. The body
                    // text, the buttons and the links below depend on the same flag.
                    String heading = Strings.get(((Boolean) expanded.getValue()).booleanValue() ? 2131886868 : 2131886864, composer);
                    ResolvedFamily headlineStyle = TextLooks.headlineStyle;
                    long mutedColor = palette.mutedColor();
                    Modifier2 headingPadding = LayoutKit.padding(modifier, 0.0F, 20.0F, 0.0F, 0.0F, 13);
                    // Remembered with no change inputs, so a single SemanticsSetup is built on the
                    // first pass and reused afterwards.
                    Object semanticsSetup = composer.rememberedValue();
                    if (semanticsSetup == empty) {
                        semanticsSetup = new SemanticsSetup((byte) 15);
                        composer.updateRememberedValue(semanticsSetup);
                    }
                    Texts.text(heading, Semantics.semantics(headingPadding, false, (Function1) semanticsSetup), mutedColor, 0L, 0L, null, 0L, 0, false, 0, 0, null, headlineStyle, composer, 0, 0,
                            65528);
                    int groupKey;
                    int stringId;
                    // Body text. When expanded, a resolved resource replaces label. When
                    // collapsed, the caller's label is used if it is non-null (an empty group
                    // keeps the shape); otherwise a fallback resource is used. So a supplied label
                    // shows only while collapsed.
                    if ((Boolean) expanded.getValue()) {
                        groupKey = 1159263417;
                        stringId = 2131886867;
                        label = GroupStrings.resolve(composer, groupKey, stringId, composer, false);
                    } else if (label != null) {
                        composer.startGroup(1159266076);
                        composer.endGroup(false);
                    } else {
                        groupKey = 1159267385;
                        stringId = 2131886863;
                        label = GroupStrings.resolve(composer, groupKey, stringId, composer, false);
                    }
                    ResolvedFamily bodyStyle = TextLooks.bodyStyle;
                    long textColor = palette.textColor();
                    Texts.text(label, LayoutKit.padding(modifier, 0.0F, 8.0F, 0.0F, 0.0F, 13), textColor, 0L, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle,
                            composer, 48, 0, 65528);
                    Modifier2 buttonsPadding = LayoutKit.padding(modifier, 0.0F, 28.0F, 0.0F, 0.0F, 13);
                    // Button column with 10-unit spacing, under 28 units of padding.
                    ColumnPolicy buttonsPolicy = IoCache.rememberIo(new SpacedArrangement(10.0F, true, new ErrorLog((byte) 14)), columnAlignment, composer, 54);
                    int buttonsKeyHash = Long.hashCode(composer.groupKey);
                    LocalMap buttonsLocals = composer.currentLocals();
                    Modifier2 buttonsModifier = ModifierMaterializer.materialize(composer, buttonsPadding);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    CommonUtils.set(setPolicy, composer, buttonsPolicy);
                    CommonUtils.set(setLocals, composer, buttonsLocals);
                    ComposeHelpers.updateKeyHash(buttonsKeyHash, composer, setKey, composer);
                    CommonUtils.set(setModifier, composer, buttonsModifier);
                    // Expanded shows one back button; collapsed shows the apply and more buttons.
                    // Each branch has its own group key, which keeps their remembered ToggleAction
                    // slots apart.
                    if ((Boolean) expanded.getValue()) {
                        composer.startGroup(-1534028659);
                        String backLabel = Strings.get(2131886767, composer);
                        Modifier2 buttonModifier = FocusModifiers.focusRequester(modifier, cleaner);
                        // The ToggleAction bound to expanded is rebuilt only when expanded itself
                        // changes, or on the first pass.
                        boolean invalid = composer.changed(expanded);
                        Object onClick = composer.rememberedValue();
                        if (invalid || onClick == empty) {
                            onClick = new ToggleAction(expanded, (byte) 12);
                            composer.updateRememberedValue(onClick);
                        }
                        Buttons.button(backLabel, (Function0) onClick, buttonModifier, null, ButtonIcon.Back, false, composer, 24576, 104);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-1533725293);
                        String applyLabel = Strings.get(2131886796, composer);
                        Modifier2 buttonModifier = FocusModifiers.focusRequester(modifier, cleaner);
                        // Apply is disabled while status is ApplyBusy or ApplyLocked. onApply is
                        // passed on directly, not remembered.
                        boolean enabled = !(status instanceof ApplyBusy) && !(status instanceof ApplyLocked);
                        Buttons.button(applyLabel, onApply, buttonModifier, null, ButtonIcon.ApplyChanges, enabled, composer, 24576, 72);
                        String moreLabel = Strings.get(2131886777, composer);
                        boolean invalid = composer.changed(expanded);
                        Object onClick = composer.rememberedValue();
                        if (invalid || onClick == empty) {
                            onClick = new ToggleAction(expanded, (byte) 13);
                            composer.updateRememberedValue(onClick);
                        }
                        Buttons.button(moreLabel, (Function0) onClick, null, ButtonStyle.Text, null, false, composer, 3072, 116);
                        composer.endGroup(false);
                    }
                    // Closes the button column node.
                    composer.endGroup(true);
                    // The collapsed view adds a note text and a row of two link texts; the
                    // expanded view emits only an empty group.
                    if (!(Boolean) expanded.getValue()) {
                        composer.startGroup(1579019876);
                        String legalLabel = Strings.get(2131886856, composer);
                        ResolvedFamily noteStyle = TextLooks.noteStyle;
                        long legalColor = palette.textColor();
                        Texts.text(legalLabel, LayoutKit.padding(modifier, 0.0F, 20.0F, 0.0F, 0.0F, 13), legalColor, 0L, 0L, null, 0L, 0, false, 0, 0,
                                null, noteStyle, composer, 48, 0, 65528);
                        Modifier2 linksPadding = LayoutKit.padding(modifier, 0.0F, 4.0F, 0.0F, 0.0F, 13);
                        RowPolicy linksPolicy = RowPolicies.rememberRow(LayoutKit.rowArrangement, Alignments.topAlignment, composer, 0);
                        int linksKeyHash = Long.hashCode(composer.groupKey);
                        LocalMap linksLocals = composer.currentLocals();
                        Modifier2 linksModifier = ModifierMaterializer.materialize(composer, linksPadding);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        CommonUtils.set(setPolicy, composer, linksPolicy);
                        CommonUtils.set(setLocals, composer, linksLocals);
                        ComposeHelpers.updateKeyHash(linksKeyHash, composer, setKey, composer);
                        CommonUtils.set(setModifier, composer, linksModifier);
                        ScreenWidgets.linkText(48, composer, null, Strings.get(2131886713, composer), "https://app.example/legal/terms-of-service");
                        ScreenWidgets.linkText(48, composer, null, Strings.get(2131886710, composer), "https://app.example/legal/privacy-policy");
                        // Closes the links row node; the next line closes the group opened for the
                        // collapsed case.
                        composer.endGroup(true);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(1579585905);
                        composer.endGroup(false);
                    }
                    // Closes the outer column; the status panel below is emitted after it, as its
                    // sibling inside the box.
                    composer.endGroup(true);
                    // StatusPanel gets the status and the expanded flag. It is placed with
                    // box.align at boxAlignment, with 500 units of padding and width 412.
                    StatusPanel.show(status, (Boolean) expanded.getValue(),
                            Sizes.width(LayoutKit.padding(box.align(modifier, Alignments.boxAlignment), 500.0F, 0.0F, 0.0F, 0.0F, 14), 412.0F), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
