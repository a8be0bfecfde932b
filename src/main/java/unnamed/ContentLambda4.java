/*
 * A three-argument function object that renders one of four UI bodies, chosen by the kind byte
 * that its constructor sets. Each constructor stores its own arguments in the shared slots
 * (payload, firstArg, secondArg, thirdArg, callback and enabled), and invoke casts them back to
 * the types of that kind. Each branch first asks the Composer whether to run. If so, it opens a
 * row or column node, sets the node's policy, locals, key hash and modifier, and emits children.
 * Otherwise it skips to the end of the group. Every path that returns yields Unit.
 */
package unnamed;

import java.util.ListIterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Takes three arguments: a layout scope receiver, the Composer, and an Integer of change flags.
 */
public final class ContentLambda4 implements Function3 {
    // Selects which of the four composable bodies this lambda renders.
    public final byte kind;
    /**
     * The slots hold different types per kind. For example, payload is AppInfo for kinds 0 and 2,
     * LoadedState for kind 1 and UiState for kind 3. A change to what a constructor stores
     * must be matched by the cast in the branch for that kind.
     */
    public final Object payload;
    /**
     * Used differently by each kind: in kind 0 it feeds the primary button lambda and the settings
     * button, in kind 1 it gates the fastest card, in kind 2 it adds the first link, and in kind 3
     * it picks the focus modifier.
     */
    public final boolean enabled;
    /**
     * Holds the action function for kinds 0 and 3, the theme colors for kind 2, and the server
     * label for kind 1.
     */
    public final Object firstArg;
    /**
     * Passed straight to the main button lambda, option card or final link row, depending on kind.
     */
    public final Function0 callback;
    /**
     * Holds the back callback for kind 0, the exit callback for kind 1, and the service cleaner
     * for kinds 2 and 3.
     */
    public final Object secondArg;
    /**
     * Holds the title string for kind 0, the service cleaner for kind 1, the mutable state for
     * kind 2, and the selection info for kind 3.
     */
    public final Object thirdArg;

    /**
     * Kind 2: the theme colors go to firstArg and the mutable state to thirdArg, and that state is
     * later handed to every link's click lambda.
     */
    public ContentLambda4(ThemeColors themeColors, AppInfo appInfo, Function0 callback0, boolean enabled, ServiceCleaner serviceCleaner, MutableState flowSink) {
        this.kind = 2;
        this.firstArg = themeColors;
        this.payload = appInfo;
        this.callback = callback0;
        this.enabled = enabled;
        this.secondArg = serviceCleaner;
        this.thirdArg = flowSink;
    }

    /**
     * Kind 0: the title goes to thirdArg and the back callback to secondArg; callback drives the
     * primary button.
     */
    public ContentLambda4(AppInfo appInfo, boolean enabled, Function1 action, Function0 callback0, Function0 secondCallback, String title) {
        this.kind = 0;
        this.payload = appInfo;
        this.enabled = enabled;
        this.firstArg = action;
        this.callback = callback0;
        this.secondArg = secondCallback;
        this.thirdArg = title;
    }

    /**
     * Kind 1 stores the service cleaner in thirdArg, while kinds 2 and 3 use secondArg. The invoke
     * branch for this kind reads it from thirdArg to match.
     */
    public ContentLambda4(boolean enabled, LoadedState loadedState, ServerLabel serverLabel, ServiceCleaner serviceCleaner, Function0 callback0, Function0 secondCallback) {
        this.kind = 1;
        this.enabled = enabled;
        this.payload = loadedState;
        this.firstArg = serverLabel;
        this.thirdArg = serviceCleaner;
        this.callback = callback0;
        this.secondArg = secondCallback;
    }

    /**
     * Kind 3: the selection info may be null, and then invoke renders no selection card.
     */
    public ContentLambda4(UiState connectionState, boolean enabled, ServiceCleaner serviceCleaner, Function0 callback0, SelectionInfo selectionInfo, Function1 action) {
        this.kind = 3;
        this.payload = connectionState;
        this.enabled = enabled;
        this.secondArg = serviceCleaner;
        this.callback = callback0;
        this.thirdArg = selectionInfo;
        this.firstArg = action;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObject, Object changedObject) {
        byte kind = this.kind;
        // Values used by several branches are read once here, before the switch.
        AppIcon lockedTone = AppIcon.Locked;
        Modifier emptyModifier = EmptyModifier.INSTANCE;
        EmptyValue empty = ComposerDefaults.EMPTY;
        Unit unit = Unit.INSTANCE;
        NodeFactory nodeFactory = LayoutNodes.FACTORY;
        Object firstArg = this.firstArg;
        Object thirdArg = this.thirdArg;
        Object secondArg = this.secondArg;
        boolean enabled = this.enabled;
        Object payload = this.payload;
        // Only the constructors set kind, to 0, 1, 2 or 3, so the default branch handles kind 3.
        switch (kind) {
            case 0:
                {
                    AppInfo appInfo = (AppInfo) payload;
                    Function1 action = (Function1) firstArg;
                    Function0 backCallback = (Function0) secondArg;
                    String title = (String) thirdArg;
                    ColumnScope cardScope = (ColumnScope) receiver;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    // getClass throws NullPointerException for a null scope before anything is
                    // emitted.
                    cardScope.getClass();
                    // shouldExecute gets the low flag bit and whether bits 0 and 4 differ from bit
                    // 4 alone. For example, changed = 16 gives 16 & 0x11 = 16, so it passes false,
                    // while changed = 0 or 17 passes true. When it returns false, the whole body
                    // is skipped.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        EmptyModifier modifier = EmptyModifier.INSTANCE;
                        // The header row is 64 high with symmetric padding of 4 and 0.
                        Modifier rowModifier = Paddings.paddingSymmetric(Sizes.height(modifier, 64.0F), 4.0F, 0.0F, 2);
                        VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
                        // Children are spaced 4 apart and centered vertically.
                        RowMeasurePolicy measurePolicy = Rows.measurePolicy(new SpacedArrangement(4.0F, true, new ErrorLog((byte) 14)), centerVertically, composer, 54);
                        // The node's key hash is derived from the composer's composite key hash,
                        // folded from long to int.
                        int hashCode = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap localMap = composer.currentLocalMap();
                        Modifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
                        UiNodeFactory.COMPANION.getClass();
                        // A node is created when the composer is inserting and reused otherwise.
                        // The setter calls that follow update whichever node is current, so they
                        // must stay after this.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(NodeSetters.MEASURE_POLICY, composer, measurePolicy);
                        Updaters.set(NodeSetters.LOCAL_MAP, composer, localMap);
                        Integer integer = hashCode;
                        Updaters.set(NodeSetters.KEY_HASH, composer, integer);
                        // syncKeyHash follows the key hash set, before the modifier is applied.
                        Updaters.syncKeyHash(composer);
                        Updaters.set(NodeSetters.MODIFIER, composer, materialized);
                        String backDescription = FontResolver.loadString(2131886172, composer);
                        LocalKey colorsKey = LocalColors.KEY;
                        // The colors come from the LocalColors composition local, read again below
                        // for the title.
                        long backColor = ((ColorPalette) composer.consume(colorsKey)).primaryText();
                        IconButtonComposables.iconButton(AppIcon.Back, backDescription, backCallback, null, backColor, false, 0.0F, composer, 6, 104);
                        TextStyle titleStyle = HeaderTextStyles.TITLE;
                        long titleColor = ((ColorPalette) composer.consume(colorsKey)).primaryText();
                        // Remembered once: the semantics lambda is created only while the slot
                        // still holds the EMPTY sentinel, then reused on later passes.
                        Object semantics = composer.rememberedValue();
                        if (semantics == empty) {
                            semantics = new SwitchedFunction((byte) 0);
                            composer.updateRememberedValue(semantics);
                        }
                        TextComposables.text(title, ClickableModifier.withProperties(modifier, false, (Function1) semantics), titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer,
                                0, 0, 131064);
                        // Closes the header row opened above, so the app row, buttons and note
                        // below are emitted directly in the card's column scope.
                        composer.endGroup(true);
                        ListItemComposables.appInfoRow(appInfo, composer, 0);
                        Modifier buttonModifier = Paddings.paddingEach(modifier, 16.0F, 24.0F, 16.0F, 0.0F, 8);
                        // The non-short-circuit | makes sure all three changed checks run. The
                        // click lambda is rebuilt when enabled, action or callback changed, or on
                        // first use.
                        boolean invalid = composer.changedBoolean(enabled) | composer.changed(action);
                        Function0 mainCallback = callback;
                        boolean invalidAll = invalid | composer.changed(mainCallback);
                        Object onClick = composer.rememberedValue();
                        if (invalidAll || onClick == empty) {
                            onClick = new DslBlockLambda(enabled, action, mainCallback, (byte) 0);
                            composer.updateRememberedValue(onClick);
                        }
                        ButtonComposables.primaryButton(buttonModifier, (Function1) onClick, composer, 6, 0);
                        // The settings button gets the action and the enabled flag, with padding
                        // 20, 24, 20, 0.
                        ListItemComposables.settingsButton(action, enabled, Paddings.paddingEach(modifier, 20.0F, 24.0F, 20.0F, 0.0F, 8), composer, 384);
                        String note = FontResolver.loadString(2131886112, composer);
                        TextStyle noteStyle = ((TypographyValues) composer.consume(LocalTypography.KEY)).smallText;
                        long noteColor = ((ColorPalette) composer.consume(colorsKey)).secondaryText();
                        // The note fills the width, uses small text in the secondary color, and is
                        // aligned with TextAlignValue 3.
                        TextComposables.text(note, Paddings.paddingEach(Sizes.FILL_WIDTH, 20.0F, 8.0F, 20.0F, 0.0F, 8), noteColor, 0L, null, 0L, new TextAlignValue(3), 0L, 0,
                                false, 0, 0, null, noteStyle, composer, 48, 0, 130040);
                    } else {
                        // Reached when shouldExecute returned false; nothing in this body is
                        // emitted.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    LoadedState loadedState = (LoadedState) payload;
                    ServerLabel serverLabel = (ServerLabel) firstArg;
                    ServiceCleaner serviceCleaner = (ServiceCleaner) thirdArg;
                    Function0 exitCallback = (Function0) secondArg;
                    BoxScope boxScope = (BoxScope) receiver;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    boxScope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // A top-aligned row with spacing 10, holding up to two weighted cards or a
                        // spacer.
                        RowMeasurePolicy measurePolicy = Rows.measurePolicy(new SpacedArrangement(10.0F, true, new ErrorLog((byte) 14)), Alignments.TOP, composer, 0);
                        int hashCode = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap localMap = composer.currentLocalMap();
                        // The row has no modifier of its own; sizing comes from the WeightModifier
                        // on each child.
                        Modifier materialized = ModifierMaterializer.materialize(composer, emptyModifier);
                        UiNodeFactory.COMPANION.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(NodeSetters.MEASURE_POLICY, composer, measurePolicy);
                        Updaters.set(NodeSetters.LOCAL_MAP, composer, localMap);
                        Integer integer = hashCode;
                        Updaters.set(NodeSetters.KEY_HASH, composer, integer);
                        Updaters.syncKeyHash(composer);
                        Updaters.set(NodeSetters.MODIFIER, composer, materialized);
                        // Both paths open a replace group with their own key, so switching enabled
                        // changes which group exists rather than the group count. When enabled,
                        // the fastest card is shown.
                        if (enabled) {
                            composer.startReplaceGroup(-697102333);
                            String cardTitle = FontResolver.loadString(2131886131, composer);
                            // The subtitle is built from the loaded state's fastest server and the
                            // server label.
                            String cardSubtitle = StringChecks.describeServer(loadedState.fastestServer, serverLabel);
                            // The fastest card takes weight 1 and gets the focus modifier tied to
                            // the service cleaner.
                            Modifier cardModifier = LocationFormatter.withFocus(new WeightModifier(1.0F, true), serviceCleaner);
                            FloatEquality minHeight = new FloatEquality(64.0F);
                            WalletUiUtils.optionCard(AppIcon.Fastest, cardTitle, callback, cardModifier, cardSubtitle, null, false, 0L, minHeight, composer, 805306374, 1504);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-696673293);
                            composer.endGroup(false);
                        }
                        // A non-null lastExit adds a location card; null leaves an empty group in
                        // its place.
                        LastExit lastExit = loadedState.lastExit;
                        if (lastExit != null) {
                            composer.startReplaceGroup(-696589500);
                            String location;
                            // lastExit must be EmptySelection, CountryLocationTarget,
                            // CityLocationTarget or ServerLocationTarget. Any other type throws.
                            if (lastExit.equals(EmptySelection.INSTANCE)) {
                                // groupedString takes a group key and a resource id, so the empty
                                // selection is shown as a loaded string.
                                location = StringFormatter.groupedString(composer, 972358810, 2131886241, composer, false);
                            } else if (lastExit instanceof CountryLocationTarget) {
                                composer.startReplaceGroup(972361559);
                                composer.endGroup(false);
                                // A country target shows its name directly; an empty group keeps
                                // the group structure the same as the other cases.
                                location = ((CountryLocationTarget) lastExit).name;
                            } else if (lastExit instanceof CityLocationTarget) {
                                composer.startReplaceGroup(972362939);
                                CityLocationTarget cityLocationTarget = (CityLocationTarget) lastExit;
                                location = LocationFormatter.formatLocation(cityLocationTarget.country, cityLocationTarget.name, composer);
                                composer.endGroup(false);
                            } else {
                                if (!(lastExit instanceof ServerLocationTarget)) {
                                    // Any lastExit type other than the four handled ones ends here
                                    // with the exception built by groupError.
                                    throw StringJoiner.groupError(972357596, composer, false);
                                }
                                composer.startReplaceGroup(972365499);
                                ServerLocationTarget selectedLocation2 = (ServerLocationTarget) lastExit;
                                location = LocationFormatter.formatLocation(selectedLocation2.countryCode, selectedLocation2.name, composer);
                                composer.endGroup(false);
                            }
                            // The location card always has weight 1. It gets the focus modifier
                            // only when enabled is false, because then there is no fastest card
                            // before it.
                            WalletUiUtils.locationCard(location, FontResolver.loadString(2131886134, composer), ComposableLambdas.rememberLambda(1170454887, new TitleContent(lastExit, (byte) 0), composer), exitCallback,
                                    new WeightModifier(1.0F, true).then(!enabled ? LocationFormatter.withFocus(emptyModifier, serviceCleaner) : emptyModifier), null, false, composer, 384, 224);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-696113805);
                            composer.endGroup(false);
                        }
                        // The spacer balances a lone card. Enabled with a lastExit gives two
                        // weight-1 cards and no spacer. Enabled without one gives the fastest card
                        // plus a weight-1 spacer, so the card takes half the row. Neither
                        // condition gives the spacer alone.
                        if (enabled && lastExit != null) {
                            composer.startReplaceGroup(-696047341);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-992285209);
                            SpacerComposables.spacer(new WeightModifier(1.0F, true), composer, 0);
                            composer.endGroup(false);
                        }
                        // Closes the row node; every replace group inside it has already been
                        // ended.
                        composer.endGroup(true);
                    } else {
                        // Reached when shouldExecute returned false.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    ThemeColors themeColors = (ThemeColors) firstArg;
                    AppInfo appInfo = (AppInfo) payload;
                    ServiceCleaner serviceCleaner = (ServiceCleaner) secondArg;
                    MutableState flowSink = (MutableState) thirdArg;
                    ColumnScope columnScope = (ColumnScope) receiver;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    columnScope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        EmptyModifier modifier = EmptyModifier.INSTANCE;
                        // The first column has a start padding of 132, width 380, and a fill-width
                        // fraction of 1.
                        Modifier columnModifier = Sizes.fillWidth(Sizes.width(Paddings.paddingEach(modifier, 132.0F, 0.0F, 0.0F, 0.0F, 14), 380.0F), 1.0F);
                        VerticalArrangement topArrangement = Paddings.TOP_ARRANGEMENT;
                        HorizontalAlign start = Alignments.START;
                        // Children are stacked from the top and aligned to the start edge.
                        ColumnMeasurePolicy measurePolicy = Columns.measurePolicy(topArrangement, start, composer, 6);
                        int hashCode = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap localMap = composer.currentLocalMap();
                        Modifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
                        UiNodeFactory.COMPANION.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // The setters are kept in locals so the second column below can reuse
                        // them.
                        NodeSetter measurePolicySetter = NodeSetters.MEASURE_POLICY;
                        Updaters.set(measurePolicySetter, composer, measurePolicy);
                        NodeSetter localMapSetter = NodeSetters.LOCAL_MAP;
                        Updaters.set(localMapSetter, composer, localMap);
                        Integer integer = hashCode;
                        NodeSetter keyHashSetter = NodeSetters.KEY_HASH;
                        Updaters.set(keyHashSetter, composer, integer);
                        Updaters.syncKeyHash(composer);
                        NodeSetter modifierSetter = NodeSetters.MODIFIER;
                        Updaters.set(modifierSetter, composer, materialized);
                        // An 80-sized image, clipped to a rounded shape with radius 20.
                        ImageComposables.image(ImageComposables.painterResource(2131165328, composer), null, ComposableLambdas.clip(Sizes.size(modifier, 80.0F), Shapes.rounded(20.0F)), null, null, 0.0F,
                                null, composer, 56, 120);
                        String headline = FontResolver.loadString(2131886114, composer);
                        TextStyle headlineStyle = BodyTextStyles.HEADLINE;
                        long titleColor = themeColors.titleColor();
                        Modifier headlineModifier = Paddings.paddingEach(modifier, 0.0F, 24.0F, 0.0F, 0.0F, 13);
                        // The heading semantics lambda is created only on the first pass, while
                        // the slot is EMPTY.
                        Object semantics = composer.rememberedValue();
                        if (semantics == empty) {
                            semantics = new HeadingSemantics((byte) 26);
                            composer.updateRememberedValue(semantics);
                        }
                        SimpleTextComposables.text(headline, ClickableModifier.withProperties(headlineModifier, false, (Function1) semantics), titleColor, 0L, 0L, null, 0L, 0, false, 0, 0, null, headlineStyle, composer, 0, 0,
                                65528);
                        String subtitle = FontResolver.loadString(2131886111, composer);
                        TextStyle bodyStyle = BodyTextStyles.BODY;
                        SimpleTextComposables.text(subtitle, null, themeColors.bodyColor(), 0L, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65530);
                        appInfo.getClass();
                        // The version line formats a fixed version literal together with the app's
                        // build number as text; appInfo.getClass() above throws
                        // NullPointerException if appInfo is null.
                        String version = FontResolver.formatString(2131886118, new Object[]{"3.0.1", String.valueOf(appInfo.buildNumber)}, composer);
                        long versionColor = themeColors.titleColor();
                        SimpleTextComposables.text(version, Paddings.paddingEach(modifier, 0.0F, 20.0F, 0.0F, 0.0F, 13), versionColor, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                                bodyStyle, composer, 48, 0, 65528);
                        SimpleTextComposables.text(FontResolver.loadString(2131886110, composer), null, themeColors.bodyColor(), 0L, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0,
                                65530);
                        String note = FontResolver.loadString(2131886112, composer);
                        TextStyle captionStyle = BodyTextStyles.CAPTION;
                        long noteColor = themeColors.bodyColor();
                        SimpleTextComposables.text(note, Paddings.paddingEach(modifier, 0.0F, 28.0F, 0.0F, 0.0F, 13), noteColor, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                                captionStyle, composer, 48, 0, 65528);
                        // Closes the first column, so the links column below becomes its sibling,
                        // not its child.
                        composer.endGroup(true);
                        // The links column has start padding 552, end padding 48, and fills the
                        // width.
                        Modifier linksModifier = Sizes.fillWidth(Paddings.paddingEach(modifier, 552.0F, 0.0F, 48.0F, 0.0F, 10), 1.0F);
                        // Link rows are spaced 6 apart.
                        ColumnMeasurePolicy linksPolicy = Columns.measurePolicy(new SpacedArrangement(6.0F, false, new SharedLambda((byte) 13)), start, composer, 6);
                        int linksHash = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap linksLocalMap = composer.currentLocalMap();
                        Modifier linksMaterialized = ModifierMaterializer.materialize(composer, linksModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(measurePolicySetter, composer, linksPolicy);
                        Updaters.set(localMapSetter, composer, linksLocalMap);
                        // The key hash is set through StringJoiner.setKeyHash, which takes the
                        // hash, composer and setter, instead of the separate set and sync calls
                        // used above.
                        StringJoiner.setKeyHash(linksHash, composer, keyHashSetter, composer);
                        Updaters.set(modifierSetter, composer, linksMaterialized);
                        // Each entry holds a label resource id, an icon and a url. The list has
                        // three entries when enabled, and two otherwise because the first link is
                        // skipped.
                        ItemList links = ListUtils.createList();
                        if (enabled) {
                            links.add(new PackageFragment(Integer.valueOf(2131886119), AppIcon.Locations, "https://vpnapp.example"));
                        }
                        AppIcon infoTone = AppIcon.Info;
                        links.add(new PackageFragment(Integer.valueOf(2131886116), infoTone,
                                "https://vpnapp.example/legal/terms-of-service"));
                        links.add(new PackageFragment(Integer.valueOf(2131886115), lockedTone, "https://vpnapp.example/legal/privacy-policy"));
                        ItemList builtLinks = ListUtils.build(links);
                        composer.startReplaceGroup(192231619);
                        // The loop walks the built list with its own index counter; nextIndex is
                        // computed before the overflow check.
                        ListIterator iterator = builtLinks.listIterator(0);
                        int index = 0;
                        while (true) {
                            ItemListIterator itemIterator = (ItemListIterator) iterator;
                            if (!itemIterator.hasNext()) {
                                break;
                            }
                            Object next = itemIterator.next();
                            int nextIndex = index + 1;
                            // index can only be negative after counting past Integer.MAX_VALUE. In
                            // that case throwIndexOverflow is called and null is thrown.
                            if (index < 0) {
                                ListUtils.throwIndexOverflow();
                                throw null;
                            }
                            PackageFragment link = (PackageFragment) next;
                            int labelRes = ((Number) link.first).intValue();
                            AppIcon tone = (AppIcon) link.second;
                            String url = (String) link.third;
                            String label = FontResolver.loadString(labelRes, composer);
                            String badge;
                            // Only the url matching the optional first link gets a badge string.
                            // Other urls open and close an empty group, so both paths emit one
                            // group.
                            if (Equality.areEqual(url, "https://vpnapp.example")) {
                                badge = StringFormatter.groupedString(composer, -1615903763, 2131886120, composer, false);
                            } else {
                                composer.startReplaceGroup(-1615798177);
                                composer.endGroup(false);
                                badge = null;
                            }
                            // The click lambda is rebuilt when the label resource or url changed,
                            // or when the slot is still EMPTY; otherwise the remembered one is
                            // reused.
                            boolean invalid = composer.changedInt(labelRes) | composer.changed(url);
                            Object onClick = composer.rememberedValue();
                            if (invalid || onClick == empty) {
                                onClick = new OpenLinkLambda(labelRes, url, flowSink, (byte) 3);
                                composer.updateRememberedValue(onClick);
                            }
                            // Only the first row gets the focus modifier. For example, with
                            // enabled true that is the optional link, and with enabled false it is
                            // the terms link.
                            LinkRows.row(label, badge, tone, (Function0) onClick, index == 0 ? LocationFormatter.withFocus(modifier, serviceCleaner) : modifier, composer, 0, 0);
                            index = nextIndex;
                        }
                        // Closes the replace group opened before the loop, which holds every link
                        // row.
                        composer.endGroup(false);
                        // The last row uses the stored callback and has no badge or modifier of
                        // its own.
                        LinkRows.row(FontResolver.loadString(2131886113, composer), null, infoTone, callback, null, composer, 432, 16);
                        // Closes the links column.
                        composer.endGroup(true);
                        return unit;
                    }
                    // Reached when shouldExecute returned false.
                    composer.skipToGroupEnd();
                    return unit;
                }
            default:
                {
                    UiState connectionState = (UiState) payload;
                    ServiceCleaner serviceCleaner = (ServiceCleaner) secondArg;
                    SelectionInfo selectionInfo = (SelectionInfo) thirdArg;
                    Function1 selectAction = (Function1) firstArg;
                    BoxScope boxScope = (BoxScope) receiver;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    boxScope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // Same row layout as kind 1: top-aligned with spacing 10.
                        RowMeasurePolicy measurePolicy = Rows.measurePolicy(new SpacedArrangement(10.0F, true, new ErrorLog((byte) 14)), Alignments.TOP, composer, 6);
                        int hashCode = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap localMap = composer.currentLocalMap();
                        Modifier materialized = ModifierMaterializer.materialize(composer, emptyModifier);
                        UiNodeFactory.COMPANION.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(NodeSetters.MEASURE_POLICY, composer, measurePolicy);
                        Updaters.set(NodeSetters.LOCAL_MAP, composer, localMap);
                        Integer integer = hashCode;
                        Updaters.set(NodeSetters.KEY_HASH, composer, integer);
                        Updaters.syncKeyHash(composer);
                        Updaters.set(NodeSetters.MODIFIER, composer, materialized);
                        // showFastest is read once and used for the fastest card, the selection
                        // card's focus, and the spacer decision below.
                        boolean showFastest = connectionState.showFastest;
                        if (showFastest) {
                            composer.startReplaceGroup(487786569);
                            String cardTitle = FontResolver.loadString(2131886241, composer);
                            String cardSubtitle = FontResolver.loadString(2131886242, composer);
                            // The fastest card gets the focus modifier only when enabled is false.
                            Modifier cardModifier = new WeightModifier(1.0F, true).then(enabled ? emptyModifier : LocationFormatter.withFocus(emptyModifier, serviceCleaner));
                            FloatEquality minHeight = new FloatEquality(64.0F);
                            WalletUiUtils.optionCard(AppIcon.Fastest, cardTitle, callback, cardModifier, cardSubtitle, null, false, 0L, minHeight, composer, 805306374, 1504);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(488321443);
                            composer.endGroup(false);
                        }
                        if (selectionInfo != null) {
                            composer.startReplaceGroup(488408305);
                            // An unlocked selection shows the last-used icon; a locked one shows
                            // the locked icon.
                            AppIcon selectionTone = !selectionInfo.locked ? AppIcon.LastUsed : lockedTone;
                            String cardTitle = FontResolver.loadString(2131886787, composer);
                            LastExit target = selectionInfo.target;
                            String location;
                            // The target is matched against the same four types as in kind 1, and
                            // any other type throws through groupError.
                            if (target.equals(EmptySelection.INSTANCE)) {
                                location = StringFormatter.groupedString(composer, 641260333, 2131886241, composer, false);
                            } else if (target instanceof CountryLocationTarget) {
                                composer.startReplaceGroup(641263082);
                                composer.endGroup(false);
                                location = ((CountryLocationTarget) target).name;
                            } else if (target instanceof CityLocationTarget) {
                                composer.startReplaceGroup(641264462);
                                CityLocationTarget cityLocationTarget = (CityLocationTarget) target;
                                location = LocationFormatter.formatLocation(cityLocationTarget.country, cityLocationTarget.name, composer);
                                composer.endGroup(false);
                            } else {
                                if (!(target instanceof ServerLocationTarget)) {
                                    throw StringJoiner.groupError(641259119, composer, false);
                                }
                                composer.startReplaceGroup(641267022);
                                ServerLocationTarget selectedLocation2 = (ServerLocationTarget) target;
                                location = LocationFormatter.formatLocation(selectedLocation2.countryCode, selectedLocation2.name, composer);
                                composer.endGroup(false);
                            }
                            String hint;
                            // The hint appears only when showHint is set; otherwise an empty group
                            // keeps the structure stable and the hint is null.
                            if (selectionInfo.showHint) {
                                hint = StringFormatter.groupedString(composer, -1646802585, 2131886190, composer, false);
                            } else {
                                composer.startReplaceGroup(488771934);
                                composer.endGroup(false);
                                hint = null;
                            }
                            // This card's color comes from the ThemeColors under LocalConfig, not
                            // from the constructor arguments.
                            long color = ((ThemeColors) composer.consume(LocalConfig.KEY)).bodyColor();
                            // The selection card takes focus only when enabled is false and there
                            // is no fastest card, which already holds the focus when shown.
                            Modifier cardModifier = new WeightModifier(1.0F, true).then(!enabled && !showFastest ? LocationFormatter.withFocus(emptyModifier, serviceCleaner) : emptyModifier);
                            // changedInstance compares selectionInfo by instance. A new object
                            // rebuilds the click lambda even if its contents are the same.
                            boolean invalid = composer.changed(selectAction) | composer.changedInstance(selectionInfo);
                            Object onClick = composer.rememberedValue();
                            if (invalid || onClick == empty) {
                                onClick = new SelectLambda(selectAction, selectionInfo, (byte) 7);
                                composer.updateRememberedValue(onClick);
                            }
                            WalletUiUtils.optionCard(selectionTone, cardTitle, (Function0) onClick, cardModifier, location, hint, false, color, new FloatEquality(64.0F), composer, 805306368, 1344);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(489304515);
                            composer.endGroup(false);
                        }
                        // Same balancing as kind 1: the spacer is added unless both the fastest
                        // and selection cards are present.
                        if (showFastest && selectionInfo != null) {
                            composer.startReplaceGroup(489389827);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-1646781961);
                            SpacerComposables.spacer(new WeightModifier(1.0F, true), composer, 0);
                            composer.endGroup(false);
                        }
                        // Closes the row node.
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
