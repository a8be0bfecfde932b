/*
 * Draws the VPN consent screen and ties its buttons to launcher-driven connect actions for one
 * ServerEntry. SettingsSection remembers two launchers and the connect actions built around the
 * node, attaches an effect to the node's status flow, and passes a confirm action plus onComplete
 * to ConfirmationContent. ConfirmationContent stacks a map illustration behind a scrolling column
 * of logo, headline, subtitle and one StatusItem per ConsentPoint, followed by two buttons and a
 * footnote. Each composable follows one pattern: a restart group, a mask of parameter-change bits
 * that lets an unchanged call skip, layout nodes created on the first pass and reused after, and a
 * restart block that calls the function again with the same arguments.
 */
package unnamed;

import android.content.Context;

import java.util.Iterator;
import java.util.WeakHashMap;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Composable renderers for the confirmation screen and its status rows.
public abstract class VpnScreens {
    /**
     * Fill of the inactive icon box in StatusItem, built once from a long by SharedUtils.color.
     */
    public static final long SurfaceColor = SharedUtils.color(4293852923L);
    /**
     * 12-unit rounded shape used for the StatusItem icon box background.
     */
    public static final RoundedShape CornerRadius = RoundedShapes.rounded(12.0F);
    /**
     * The three GeoPoint constants go to MapPinsContent in ConfirmationContent, in this order, as
     * its three point arguments.
     */
    public static final GeoPoint OriginOffset = new GeoPoint(46.5, -1.5);
    public static final GeoPoint PeakOffset = new GeoPoint(56.0, 10.0);
    public static final GeoPoint EdgeOffset = new GeoPoint(41.0, 29.0);

    /**
     * What the VPN permission screen tells before Android's own prompt: one row each, with its
     * icon, title and description, in this order.
     */
    public enum ConsentPoint {
        TUNNEL(R.drawable.tile_icon, R.string.vpn_point_tunnel, R.string.vpn_point_tunnel_text),
        CONTROL(R.drawable.tile_icon, R.string.vpn_point_control, R.string.vpn_point_control_text),
        KEY(R.drawable.tile_icon, R.string.vpn_point_key, R.string.vpn_point_key_text);

        public final ResourcePainter icon;
        public final int titleRes;
        public final int descriptionRes;

        ConsentPoint(int iconRes, int titleRes, int descriptionRes) {
            // The painter wraps the drawable id; StatusItem reads its resId to load the icon.
            this.icon = new ResourcePainter(iconRes);
            this.titleRes = titleRes;
            this.descriptionRes = descriptionRes;
        }

        /**
         * Iteration order here is the order in which ConfirmationContent draws the rows: TUNNEL,
         * CONTROL, KEY.
         */
        public static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    }

    /**
     * Entry composable for connecting to node. It remembers the request and result launchers and
     * the connect action, ties an effect to the node's status, and shows ConfirmationContent with
     * a confirm action and onComplete. Remembered slots are matched by call position, so the order
     * of the rememberedValue calls below must not change between passes.
     */
    public static final void SettingsSection(ServerEntry node, Function0 onComplete, Function0 onDismiss, Composer composer, int changed) {
        node.getClass();
        onComplete.getClass();
        onDismiss.getClass();
        composer.startRestartGroup(745437859);
        // Two bits per parameter report change: node adds 4 if changed and 2 if not, onComplete 32
        // or 16, and onDismiss 256 or 128.
        int dirty = changed | (composer.changedInstance(node) ? 4 : 2) | (composer.changedInstance(onComplete) ? 32 : 16)
                | (composer.changedInstance(onDismiss) ? 256 : 128);
        // 146 = 2 + 16 + 128, the three unchanged bits. With bit 0 clear and every parameter
        // unchanged the body is skipped and skipToGroupEnd keeps the last output; any 4, 32 or 256
        // bit makes it run.
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            Context context = (Context) composer.consume(AndroidLocals.context);
            Object rememberedResult = composer.rememberedValue();
            EmptySlot empty = ComposerSlots.EMPTY;
            // EMPTY means the slot was never filled, which happens only on the first pass; the
            // contract is created and stored then.
            if (rememberedResult == empty) {
                rememberedResult = new ResultContract();
                composer.updateRememberedValue(rememberedResult);
            }
            ResultContract resultContract = (ResultContract) rememberedResult;
            Object rememberedRequest = composer.rememberedValue();
            if (rememberedRequest == empty) {
                rememberedRequest = new RequestContract();
                composer.updateRememberedValue(rememberedRequest);
            }
            RequestContract requestContract = (RequestContract) rememberedRequest;
            int nodeBits = dirty & 14;
            // nodeChanged is 1 when the caller's bits equal 4 or changedInstance reports a new
            // node; in that case a dispatcher built from the current node replaces the remembered
            // one.
            int nodeChanged = nodeBits != 4 && !composer.changedInstance(node) ? 0 : 1;
            Object rememberedDispatcher = composer.rememberedValue();
            if (nodeChanged != 0 || rememberedDispatcher == empty) {
                rememberedDispatcher = new ActionDispatcher(node, (byte) 24);
                composer.updateRememberedValue(rememberedDispatcher);
            }
            // The request launcher is built from the request contract with the dispatcher as its
            // Function1 argument, so a new node gives it a new callback.
            Launcher requestLauncher = ComposeHelpers.rememberLauncher(requestContract, (Function1) rememberedDispatcher, composer);
            // connect is rebuilt when the context, the request launcher or node changes. The
            // non-short-circuit | makes sure changedInstance runs for both context and the
            // launcher on every pass.
            boolean connectChanged = composer.changedInstance(context) | composer.changedInstance(requestLauncher)
                    | (nodeBits == 4 || composer.changedInstance(node));
            Object rememberedConnect = composer.rememberedValue();
            if (connectChanged || rememberedConnect == empty) {
                rememberedConnect = new ConnectAction(context, requestLauncher, node);
                composer.updateRememberedValue(rememberedConnect);
            }
            Function0 connect = (Function0) rememberedConnect;
            // The result handler captures node and connect and is rebuilt when either changes;
            // composer.changed compares connect with the value seen at this position on the last
            // pass.
            boolean handlerChanged = (nodeBits == 4 || composer.changedInstance(node)) | composer.changed(connect);
            Object rememberedHandler = composer.rememberedValue();
            if (handlerChanged || rememberedHandler == empty) {
                rememberedHandler = new LaunchResultHandler(node, connect, (byte) 12);
                composer.updateRememberedValue(rememberedHandler);
            }
            Launcher resultLauncher = ComposeHelpers.rememberLauncher(resultContract, (Function1) rememberedHandler, composer);
            StateReader status = Nat.collectAsState(node.statusFlow, composer);
            // The status flow must carry non-null Boolean values; getClass throws
            // NullPointerException on null.
            Boolean value = (Boolean) status.getValue();
            value.getClass();
            // (dirty & 896) == 256 tests the changed bit of onDismiss, so the effect is rebuilt
            // when either the status state or onDismiss changes.
            boolean effectChanged = composer.changed(status) | (dirty & 896) == 256;
            Object rememberedEffect = composer.rememberedValue();
            if (effectChanged || rememberedEffect == empty) {
                rememberedEffect = new SuspendTaskLambda(onDismiss, status, null, (byte) 24);
                composer.updateRememberedValue(rememberedEffect);
            }
            // The effect lambda is registered together with the current status value.
            RememberHelpers.rememberComposableCallback((Function2) rememberedEffect, composer, value);
            boolean confirmChanged = (nodeBits == 4 || composer.changedInstance(node)) | composer.changed(connect)
                    | composer.changedInstance(resultLauncher);
            Object rememberedConfirm = composer.rememberedValue();
            if (confirmChanged || rememberedConfirm == empty) {
                // The confirm action is a ConnectAction built from node, connect and the result
                // launcher, using a different constructor from the connect action above.
                rememberedConfirm = new ConnectAction(node, connect, resultLauncher);
                composer.updateRememberedValue(rememberedConfirm);
            }
            // onComplete fills the onCancel slot, so it runs from the second button. dirty & 112
            // keeps its 16/32 bits, which sit where ConfirmationContent reads the bits of
            // onCancel. Because dirty & 112 clears bit 0, ConfirmationContent always takes its
            // default branch and replaces the null modifier and alignment.
            ConfirmationContent((Function0) rememberedConfirm, onComplete, null, null, composer, dirty & 112);
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block re-enters SettingsSection with the original arguments and changed
            // mask.
            scope.block = new ComposeScreenLambda(node, onComplete, onDismiss, changed, (byte) 27);
        }
    }

    /**
     * Draws one consent row: a 40-unit rounded icon box holding a 20-unit icon, beside a column of
     * title and description text. The box is tinted with the theme accent at 0.14 alpha when
     * isActive is true and filled with SurfaceColor otherwise.
     */
    public static final void StatusItem(ConsentPoint item, boolean isActive, Composer composer, int changed) {
        composer.startRestartGroup(-2086292475);

        // item is compared by ordinal, so two calls with the same constant count as unchanged.
        // Mask 19 covers bit 0 plus bit 2 of item and bit 16 of isActive, the unchanged bits.
        int dirty = changed | (composer.changedInt(item.ordinal()) ? 4 : 2) | (composer.changedBoolean(isActive) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            VerticalAlignment centerVertical = Alignments.centerVertically;
            SpacedArrangement arrangement = new SpacedArrangement(16.0F, true, new SpacingAlignment((byte) 14));
            // The row centers its children vertically and uses a 16-unit spaced arrangement.
            RowMeasurePolicy rowMeasure = RowLayout.measurePolicy(arrangement, centerVertical, composer, 54);
            int rowHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap rowLocals = composer.currentCompositionLocalMap();
            EmptyModifier rowModifier = EmptyModifier.INSTANCE;
            Modifier2 rowComposed = ModifierMaterializer.materialize(composer, rowModifier);

            UiNodeFactory.instance.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor nodeFactory = LayoutNodes.nodeFactory;
            // A new layout node is created on the first pass and the existing one is reused after
            // that; the four setters below run in the same order on both paths.
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter measureSetter = TypeConstructors.setMeasurePolicy;
            NodeUpdater.set(measureSetter, composer, rowMeasure);
            NodeSetter localsSetter = TypeConstructors.setLocalMap;
            NodeUpdater.set(localsSetter, composer, rowLocals);
            Integer rowHashValue = rowHash;
            NodeSetter hashSetter = TypeConstructors.setCompositeKeyHash;
            NodeUpdater.set(hashSetter, composer, rowHashValue);
            NodeUpdater.applyKeyHash(composer);
            NodeSetter modifierSetter = TypeConstructors.setModifier;
            NodeUpdater.set(modifierSetter, composer, rowComposed);

            float iconBoxSize = 40.0F;
            Modifier2 iconBoxSized = SizeModifiers.size(rowModifier, iconBoxSize);
            long iconBoxBackground;
            // Each branch opens its own replace group with a distinct key and closes it before the
            // next call, so flipping isActive swaps the group instead of reading the other
            // branch's slots.
            if (isActive) {
                composer.startReplaceGroup(-1075159044);
                ExtendedColors iconCtxActive = (ExtendedColors) composer.consume(ExtendedThemeLocals.colors);
                long iconPrimary = iconCtxActive.accent;
                float iconBoxAlpha = 0.14f;
                // With 0.14 alpha the accent shows only faintly. On a dark theme every row takes
                // this branch, because ConfirmationContent passes darkTheme as isActive.
                iconBoxBackground = ColorMath.withAlpha(iconBoxAlpha, iconPrimary);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1075158253);
                composer.end(false);
                iconBoxBackground = SurfaceColor;
            }

            RoundedShape iconBoxCornerRadius = CornerRadius;

            Modifier2 iconBoxComposed = ComposeHelpers.background(iconBoxSized, iconBoxBackground, iconBoxCornerRadius);

            BoxMeasurePolicy iconBoxMeasure = BoxLayout.measurePolicy(Alignments.center, false);
            int iconBoxHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap iconBoxLocals = composer.currentCompositionLocalMap();
            Modifier2 iconBoxModifierChain = ModifierMaterializer.materialize(composer, iconBoxComposed);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(measureSetter, composer, iconBoxMeasure);
            NodeUpdater.set(localsSetter, composer, iconBoxLocals);
            // Sets the box's key hash through the same hash setter that the row used directly.
            KeyHashes.updateKeyHash(iconBoxHash, composer, hashSetter, composer);
            NodeUpdater.set(modifierSetter, composer, iconBoxModifierChain);

            // Leading-icon resource id carried by the item's icon.
            int icResId = item.icon.resId;

            ImagePainter iconDrawable = UiUtils.painterResource(icResId, composer);
            LocalKey iconTintCtx = ThemeLocals.colorScheme;
            ThemeColors iconTintThemed = (ThemeColors) composer.consume(iconTintCtx);
            long iconTint = iconTintThemed.primary;
            Modifier2 iconSizeMod = SizeModifiers.size(rowModifier, 20.0F);

            // The icon gets a null description and the 20-unit size. Its tint is the color
            // scheme's primary, not the accent used for the box.
            IconViews.icon(iconDrawable, null, iconSizeMod, iconTint, composer, 440, 0);

            // Closes the icon box node, so the text column becomes the row's second child.
            composer.end(true);

            VerticalArrangement textColumnVertical = LayoutModifiers.top;
            ColumnMeasurePolicy textColumnMeasure = ColumnLayout.measurePolicy(textColumnVertical, Alignments.start, composer, 0);
            int textColumnHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap textColumnLocals = composer.currentCompositionLocalMap();
            Modifier2 textColumnComposed = ModifierMaterializer.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(measureSetter, composer, textColumnMeasure);
            NodeUpdater.set(localsSetter, composer, textColumnLocals);
            KeyHashes.updateKeyHash(textColumnHash, composer, hashSetter, composer);
            NodeUpdater.set(modifierSetter, composer, textColumnComposed);

            String titleString = StringResources.stringResource(item.titleRes, composer);

            TextStyleSpec titleStyle = AppTypography.title;

            TextWeight titleWeight = TextWeight.strong;

            // iconTintCtx is the colorScheme local, read again here for the title color and below
            // for the body color.
            ThemeColors titleColorTheme = (ThemeColors) composer.consume(iconTintCtx);
            long titleColor = titleColorTheme.onSurface;
            TextViews.text(titleString, null, titleColor, 0L, titleWeight, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 1572864, 0, 131002);

            String bodyString = StringResources.stringResource(item.descriptionRes, composer);
            TextStyleSpec bodyStyle = AppTypography.body;
            ThemeColors bodyColorTheme = (ThemeColors) composer.consume(iconTintCtx);
            long bodyColor = bodyColorTheme.onSurfaceVariant;
            TextViews.text(bodyString, null, bodyColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 131066);

            // The two ends close the text column and then the row, the two nodes still open.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block re-runs StatusItem with the same item, flag and mask.
            scope.block = new ItemRestartLambda(item, isActive, changed, (byte) 4);
        }
    }

    /**
     * Lays out the consent screen: a full-size background box with the map illustration, and over
     * it a column padded by window insets. That column holds a scrolling area of logo, headline,
     * subtitle and consent rows, followed by the confirm and cancel buttons and a footnote. The
     * modifier and alignment arguments are used only when the caller's bit 0 is set and defaults
     * are still valid; otherwise the empty modifier and the system-bar insets apply.
     */
    public static final void ConfirmationContent(Function0 onConfirm, Function0 onCancel, Modifier2 modifier, UnionIntrinsics alignment, Composer composer, int changed) {
        NodeSetter modifierSetter = TypeConstructors.setModifier;
        NodeSetter hashSetter = TypeConstructors.setCompositeKeyHash;
        NodeSetter localsSetter = TypeConstructors.setLocalMap;
        NodeSetter measureSetter = TypeConstructors.setMeasurePolicy;
        HorizontalAlign start = Alignments.start;
        onConfirm.getClass();
        onCancel.getClass();
        composer.startRestartGroup(-836330);
        // 1408 sets fixed bits for modifier and alignment, so only bit 0 and the 2/4 bits of
        // onConfirm and 16/32 bits of onCancel decide whether the body runs: masking with 1171
        // gives 1170, and the body is skipped, only when both are unchanged and bit 0 is clear.
        int changedMask = changed | (composer.changedInstance(onConfirm) ? 4 : 2) | (composer.changedInstance(onCancel) ? 32 : 16) | 1408;
        Modifier2 usedModifier;
        UnionIntrinsics usedInsets;
        if (composer.shouldExecute(changedMask & 1, (changedMask & 1171) != 1170)) {
            composer.startDefaults();
            Modifier2 base = EmptyModifier.INSTANCE;
            int buttonMask;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                usedInsets = alignment;
                // Both branches clear bits 1024, 2048 and 4096; the buttons below read only bits
                // inside 112 of this mask.
                buttonMask = changedMask & ~7168;
                usedModifier = modifier;
            } else {
                WeakHashMap insetsCache = InsetsHolder.instances;
                // The default insets are the system bars from the WindowInsetsHolder for this
                // composer.
                usedInsets = WindowInsetsHolder.j(composer).systemBars;
                buttonMask = changedMask & ~7168;
                usedModifier = base;
            }
            composer.endDefaults();
            boolean darkTheme = FieldArithmetic.isDarkTheme(composer);
            long backgroundColor;
            // A dark theme takes the extended background color and a light one the color scheme's
            // surface. Each branch opens a replace group with its own key, and the single end
            // below closes whichever one was opened.
            if (darkTheme) {
                composer.startReplaceGroup(-803704866);
                backgroundColor = ((ExtendedColors) composer.consume(ExtendedThemeLocals.colors)).background;
            } else {
                composer.startReplaceGroup(-803703587);
                backgroundColor = ((ThemeColors) composer.consume(ThemeLocals.colorScheme)).surface;
            }
            composer.end(false);

            // The title string labels the whole box through semantics and is also drawn as the
            // headline.
            String title = StringResources.stringResource(2131886903, composer);
            FillElement fillSize = SizeModifiers.fillSize;
            Modifier2 background = ComposeHelpers.background(usedModifier.then(fillSize), backgroundColor, ShapeDefaults.rectangle);
            boolean titleChanged = composer.changed(title);
            Object rememberedDescription = composer.rememberedValue();
            EmptySlot empty = ComposerSlots.EMPTY;
            // The description lambda is rebuilt only when the title string differs from the one
            // seen on the last pass.
            if (titleChanged || rememberedDescription == empty) {
                rememberedDescription = new ContentDescriptionLambda(title, (byte) 29);
                composer.updateRememberedValue(rememberedDescription);
            }
            Modifier2 described = Semantics.semantics(background, false, (Function1) rememberedDescription);

            BoxMeasurePolicy boxMeasure = BoxLayout.measurePolicy(Alignments.boxAlignment, false);
            int boxHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap boxLocals = composer.currentCompositionLocalMap();
            Modifier2 boxModifier = ModifierMaterializer.materialize(composer, described);
            UiNodeFactory.instance.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor nodeFactory = LayoutNodes.nodeFactory;
            // Root box node: created on the first pass and reused later, then given measure
            // policy, locals, key hash and modifier in that order, as is every node below.
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(measureSetter, composer, boxMeasure);
            NodeUpdater.set(localsSetter, composer, boxLocals);
            KeyHashes.updateKeyHash(boxHash, composer, hashSetter, composer);
            NodeUpdater.set(modifierSetter, composer, boxModifier);

            Modifier2 illustrationModifier = SizeModifiers.height(SizeModifiers.fillWidth, 480.0F);
            // A 480-unit tall illustration in the Protected state, drawn from the three GeoPoint
            // constants. It is the box's first child, so the column added next is drawn over it.
            MapPinComposables.MapPinsContent(ProtectionStatus.Protected, illustrationModifier, OriginOffset, PeakOffset, EdgeOffset, null, null, null, (ComposerImpl) composer, 28086, 224);

            // The outer column fills the box and is padded by the chosen insets; in the default
            // case these are the system bars.
            Modifier2 insetsPadded = InsetsPadding.windowInsetsPadding(fillSize, usedInsets);
            VerticalArrangement top = LayoutModifiers.top;
            ColumnMeasurePolicy outerMeasure = ColumnLayout.measurePolicy(top, start, composer, 0);
            int outerHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap outerLocals = composer.currentCompositionLocalMap();
            Modifier2 outerModifier = ModifierMaterializer.materialize(composer, insetsPadded);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(measureSetter, composer, outerMeasure);
            NodeUpdater.set(localsSetter, composer, outerLocals);
            KeyHashes.updateKeyHash(outerHash, composer, hashSetter, composer);
            NodeUpdater.set(modifierSetter, composer, outerModifier);

            // Weight 1 with fill set gives the scrolling area the height that its sibling in the
            // outer column leaves free.
            Modifier2 scrollArea = LayoutModifiers.paddingSymmetric(
                    Widgets.verticalScroll(new WeightModifier(1.0F, true), Widgets.rememberScrollState(composer)), 24.0F, 0.0F, 2);
            ColumnMeasurePolicy scrollMeasure = ColumnLayout.measurePolicy(top, start, composer, 0);
            int scrollHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap scrollLocals = composer.currentCompositionLocalMap();
            Modifier2 scrollModifier = ModifierMaterializer.materialize(composer, scrollArea);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(measureSetter, composer, scrollMeasure);
            NodeUpdater.set(localsSetter, composer, scrollLocals);
            KeyHashes.updateKeyHash(scrollHash, composer, hashSetter, composer);
            NodeUpdater.set(modifierSetter, composer, scrollModifier);

            // Spacers of 44 and 184 units place the 32-unit logo and push the headline down.
            LayoutHelpers.spacer(composer, SizeModifiers.height(base, 44.0F));
            // The logo drawable is chosen by darkTheme.
            UiUtils.image(UiUtils.painterResource(darkTheme ? 2131165329 : 2131165330, composer), StringResources.stringResource(2131886904, composer),
                    SizeModifiers.height(base, 32.0F), null, null, 0.0F, null, composer, 392, 120);
            LayoutHelpers.spacer(composer, SizeModifiers.height(base, 184.0F));

            TextStyleSpec headlineStyle = TextStyleSpec.copy(AppTypography.headline, 0L, 0L, null, null, null, 0L, DimensionUtils.sp(40), null, null, 0, 16646143);
            LocalKey colorsLocal = ThemeLocals.colorScheme;
            long titleColor = ((ThemeColors) composer.consume(colorsLocal)).onSurface;
            Object rememberedTitleSemantics = composer.rememberedValue();
            if (rememberedTitleSemantics == empty) {
                // Remembered once, with no key checked, so the same semantics lambda is reused on
                // every pass.
                rememberedTitleSemantics = new TypeConverters((byte) 13);
                composer.updateRememberedValue(rememberedTitleSemantics);
            }
            TextViews.text(title, Semantics.semantics(base, false, (Function1) rememberedTitleSemantics), titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    headlineStyle, composer, 0, 0, 131064);

            String subtitle = StringResources.stringResource(2131886902, composer);
            TextStyleSpec subtitleStyle = AppTypography.title;
            long subtitleColor = ((ThemeColors) composer.consume(colorsLocal)).onSurfaceVariant;
            // The subtitle gets 12 units of top padding below the headline.
            TextViews.text(subtitle, LayoutModifiers.padding(base, 0.0F, 12.0F, 0.0F, 0.0F, 13), subtitleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    subtitleStyle, composer, 48, 0, 131064);

            Modifier2 stepsPadding = LayoutModifiers.padding(base, 0.0F, 24.0F, 0.0F, 16.0F, 5);
            // The steps column spaces its rows 16 units apart, with 24 units of top padding and 16
            // of bottom padding.
            ColumnMeasurePolicy stepsMeasure = ColumnLayout.measurePolicy(new SpacedArrangement(16.0F, true, new SpacingAlignment((byte) 14)), start, composer, 6);
            int stepsHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap stepsLocals = composer.currentCompositionLocalMap();
            Modifier2 stepsModifier = ModifierMaterializer.materialize(composer, stepsPadding);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(measureSetter, composer, stepsMeasure);
            NodeUpdater.set(localsSetter, composer, stepsLocals);
            KeyHashes.updateKeyHash(stepsHash, composer, hashSetter, composer);
            NodeUpdater.set(modifierSetter, composer, stepsModifier);

            // The loop runs inside its own replace group, so the rows it adds share one slot
            // region.
            composer.startReplaceGroup(1299112590);
            EnumEntries items = ConsentPoint.entries;
            items.getClass();
            Iterator iterator = items.iterator();
            while (iterator.hasNext()) {
                // darkTheme is passed as isActive: on a dark theme every row gets the
                // accent-tinted icon box, and on a light theme every row gets SurfaceColor.
                StatusItem((ConsentPoint) iterator.next(), darkTheme, composer, 0);
            }
            // The flags match the groups still open: false for the loop's replace group, then true
            // for the steps and scroll column nodes. The actions column below is therefore a child
            // of the outer column.
            GroupHelpers.endGroups(composer, false, true, true);

            // Actions column: 16 units of padding at the sides and 20 at the bottom, with its
            // children spaced 4 units apart.
            Modifier2 actionsPadding = LayoutModifiers.padding(base, 16.0F, 0.0F, 16.0F, 20.0F, 2);
            ColumnMeasurePolicy actionsMeasure = ColumnLayout.measurePolicy(new SpacedArrangement(4.0F, true, new SpacingAlignment((byte) 14)), start, composer, 6);
            int actionsHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap actionsLocals = composer.currentCompositionLocalMap();
            Modifier2 actionsModifier = ModifierMaterializer.materialize(composer, actionsPadding);
            UiNodeFactory.instance.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(measureSetter, composer, actionsMeasure);
            NodeUpdater.set(localsSetter, composer, actionsLocals);
            KeyHashes.updateKeyHash(actionsHash, composer, hashSetter, composer);
            NodeUpdater.set(modifierSetter, composer, actionsModifier);

            String confirmLabel = StringResources.stringResource(2131886895, composer);
            FillElement fillWidth = SizeModifiers.fillWidth;
            // buttonMask << 3 & 112 moves the 2/4 change bits of onConfirm to 16/32, the position
            // of the button's second parameter; for example, 4 becomes 32.
            Widgets.button(confirmLabel, onConfirm, fillWidth, null, null, false, false, 0L, 0.0F, composer, buttonMask << 3 & 112 | 384, 1016);
            // The cancel button uses the Text style and passes buttonMask & 112 unchanged, because
            // the bits of onCancel already sit at 16/32.
            Widgets.button(StringResources.stringResource(2131886901, composer), onCancel, fillWidth, ButtonStyle.Text, null, false, false, 0L, 0.0F, composer,
                    buttonMask & 112 | 3456, 1008);
            String footnote = StringResources.stringResource(2131886900, composer);
            TextStyleSpec footnoteStyle = TextStyleSpec.copy(((TypographyScale) composer.consume(TypographyLocals.typography)).caption, 0L, DimensionUtils.sp(13),
                    null, null, null, 0L, DimensionUtils.sp(18), null, null, 0, 16646141);
            // A full-width footnote in a caption-based style, drawn in the onSurfaceVariant color.
            TextViews.text(footnote, fillWidth, ((ThemeColors) composer.consume(ThemeLocals.colorScheme)).onSurfaceVariant, 0L, null, 0L, new TextAlignment(3), 0L, 0,
                    false, 0, 0, null, footnoteStyle, composer, 48, 0, 130040);
            // Closes the actions column, the outer column and the root box.
            GroupHelpers.endGroups(composer, true, true, true);
        } else {
            composer.skipToGroupEnd();
            // When the body is skipped, no defaults were computed, so the restart block keeps the
            // arguments as they were passed.
            usedModifier = modifier;
            usedInsets = alignment;
        }

        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block calls this function again with the resolved modifier and insets
            // and the caller's original changed mask.
            scope.block = new ConfirmationRestart(onConfirm, onCancel, usedModifier, usedInsets, changed);
        }
    }
}
