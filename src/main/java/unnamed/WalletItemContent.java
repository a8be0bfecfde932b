/*
 * Draws the content for one wallet when called with a composer and a changed-bits Integer, with
 * the kind byte choosing the branch. Kind 1 lays out a tappable tile showing the wallet image, a
 * logo when the wallet is installed, and the wallet's name. Every other kind delegates to
 * WalletUiUtils.drawWalletItem. The tile's click action is remembered and rebuilt only when the
 * callback or the wallet changes.
 */
package unnamed;

import com.valtatix.android.internal.common.modal.data.model.Wallet;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class WalletItemContent implements Function2 {
    public final byte kind;
    public final Function1 action;
    public final Wallet wallet;

    public WalletItemContent(Wallet wallet, Function1 resultCallback, int flags, byte kind) {
        this.kind = kind;
        this.wallet = wallet;
        this.action = resultCallback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Unit unitValue = Unit.INSTANCE;
        Function1 resultCallback = this.action;
        Wallet wallet = this.wallet;
        switch (b) {
            // Kind 0 and the default branch do the same thing: they reject a null changed value
            // through getClass, then draw the standard wallet item.
            case 0:
                ComposeContext composer = (ComposeContext) obj;
                ((Integer) obj2).getClass();
                WalletUiUtils.drawWalletItem(wallet, resultCallback, (eh2) composer, AppUtils.spreadBits(1));
                return unitValue;
            case 1:
                ComposeContext composer2 = (ComposeContext) obj;
                int intValue = (Integer) obj2;
                // Bit 1 and the low two bits of the changed value decide whether work is needed.
                // When shouldExecute says no, skipToGroupEnd skips the whole group and nothing
                // below it runs.
                if (composer2.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    EmptyModifier baseModifier = EmptyModifier.INSTANCE;
                    // The tile is 76 wide by 96 high, filled with the theme's surface color in the
                    // card shape, and then made clickable.
                    ModifierChain widthModifier = SizeModifiers.width(baseModifier, 76.0f);
                    ModifierChain sizeModifier = SizeModifiers.height(widthModifier, 96.0f);
                    LocalKey colorsKey = ThemeLocals.COLOR_SCHEME;
                    ModifierChain background = CollectionUtils2.background(sizeModifier, ((ToggleColorScheme) composer2.consume(colorsKey)).surface, ShapeDefaults.cardShape);
                    // Both keys are checked with | so each check runs. The click action is rebuilt
                    // only when the callback or the wallet changed, or on first composition when
                    // the slot is EMPTY.
                    boolean changed = composer2.changed(resultCallback) | composer2.changedInstance(wallet);
                    Object remembered = composer2.rememberedValue();
                    if (changed || remembered == ComposerSentinel.EMPTY) {
                        remembered = new WalletClickAction(resultCallback, wallet, (byte) 1);
                        composer2.updateRememberedValue(remembered);
                    }
                    ModifierChain clickable = Curve25519Field.clickableModifier(background, false, null, null, (Function0) remembered, 15);
                    HorizontalAlign horizontalAlignment = AlignmentDefaults.CENTER_HORIZONTALLY;
                    ColumnPolicy columnPolicy = Columns.columnMeasurePolicy(Arrangements.TOP, horizontalAlignment, composer2, 54);
                    int hash = Long.hashCode(composer2.compoundKeyHash);
                    LocalMap locals = composer2.currentLocals();
                    ModifierChain materialized = ModifierMaterializer.materialize(composer2, clickable);
                    NodeFactory.COMPANION.getClass();
                    // Opens the column node. On insertion a new node is created; otherwise the
                    // existing node is reused. Its measure policy, locals, composite hash and
                    // modifier are then updated only where they changed.
                    composer2.startReusableNode();
                    boolean inserting = composer2.inserting;
                    NodeConstructor constructor = NodeConstructors.CONSTRUCTOR;
                    if (inserting) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }
                    ChangeKey measurePolicyKey = NodeSetters.SET_MEASURE_POLICY;
                    CommonUtils.updateStateIfChanged(measurePolicyKey, composer2, columnPolicy);
                    ChangeKey localsKey = NodeSetters.SET_LOCALS;
                    CommonUtils.updateStateIfChanged(localsKey, composer2, locals);
                    Integer hashValue = hash;
                    ChangeKey changeKey = NodeSetters.SET_COMPOSITE_HASH;
                    CommonUtils.updateStateIfChanged(changeKey, composer2, hashValue);
                    CommonUtils.emitUnitValue(composer2);
                    ChangeKey changeKey2 = NodeSetters.SET_MODIFIER;
                    CommonUtils.updateStateIfChanged(changeKey2, composer2, materialized);
                    LayoutPolicy boxPolicy = BoxPolicies.boxMeasurePolicy(AlignmentDefaults.TOP_START, false);
                    int hash2 = Long.hashCode(composer2.compoundKeyHash);
                    LocalMap locals2 = composer2.currentLocals();
                    ModifierChain materialized2 = ModifierMaterializer.materialize(composer2, baseModifier);
                    // Opens a nested box node aligned top-start that holds the image. It is closed
                    // with endGroup(true) before the spacer and the text, so those land in the
                    // column rather than in the box.
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }
                    CommonUtils.updateStateIfChanged(measurePolicyKey, composer2, boxPolicy);
                    CommonUtils.updateStateIfChanged(localsKey, composer2, locals2);
                    SharedHelpers.setCompositeHash(hash2, composer2, changeKey, composer2);
                    CommonUtils.updateStateIfChanged(changeKey2, composer2, materialized2);
                    // The image is a 56-unit square clipped to 16-unit rounded corners, with a
                    // 1-unit border in the outline color.
                    WalletUiUtils.showMessage(wallet.getImageUrl(), false, BorderModifiers.border(ClipModifiers.clip(SizeModifiers.size(baseModifier, 56.0f), CornerShapes.rounded(16.0f)), 1.0f, ((ToggleColorScheme) composer2.consume(colorsKey)).outline, CornerShapes.rounded(16.0f)), (eh2) composer2, 0);
                    if (wallet.isWalletInstalled()) {
                        // The installed and not-installed branches use different replace-group
                        // keys, so switching between them replaces the group's content instead of
                        // reusing the logo's slots.
                        composer2.startReplaceGroup(879823959);
                        WalletUiUtils.drawWalletConnectLogo(6, (eh2) composer2);
                        composer2.endGroup(false);
                    } else {
                        composer2.startReplaceGroup(879882580);
                        composer2.endGroup(false);
                    }
                    composer2.endGroup(true);
                    Spacers.verticalSpacer(8.0f, composer2, 6);
                    String name = wallet.getName();
                    TypographyStyle labelStyle = ((TypographySet) composer2.consume(ThemeLocals.LOCAL_TYPOGRAPHY)).labelStyle;
                    TextComposables.text(name, Arrangements.padding(baseModifier, 2.0f, 0.0f, 2), 0L, 0L, 0L, new TextAlignValue(3), 0L, 2, false, 1, 0, labelStyle, composer2, 48, 3120, 54780);
                    // Closes the column node, matching the first startReusableNode.
                    composer2.endGroup(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unitValue;
            default:
                ComposeContext composer3 = (ComposeContext) obj;
                ((Integer) obj2).getClass();
                WalletUiUtils.drawWalletItem(wallet, resultCallback, (eh2) composer3, AppUtils.spreadBits(1));
                return unitValue;
        }
    }

    /**
     * Shortcut constructor that always builds the kind-1 tile form.
     */
    public WalletItemContent(Function1 resultCallback, Wallet wallet) {
        this.kind = (byte) 1;
        this.action = resultCallback;
        this.wallet = wallet;
    }
}
