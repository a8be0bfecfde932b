/*
 * Composable UI callback whose invoke(composer, changed flags) draws one of three layouts chosen
 * by kind, using title, subtitle, modifier and action set once in a constructor. Kind 0 fills a
 * box and hosts SectionHost.show with the texts and a nested ContentAction around action and
 * modifier. Kind 1 draws a 440-size shadowed card column with the title, a resource description,
 * subtitle shown as a text field and as a formatted label, and a toggle switch that runs action.
 * Any other kind passes everything to Layouts.renderHeader.
 */
package unnamed;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TitledCardContent implements Function2 {

    public final byte kind;

    /**
     * Takes the kind from the caller. Note the argument order (title, message, onAccept,
     * modifier), which differs from the other constructor.
     */
    public TitledCardContent(String title, String message, Function0 onAccept, ServiceCleaner modifier, byte kind) {
        this.kind = kind;
        final String captureTitle = title;
        final String captureMessage = message;
        final Function0 captureAccept = onAccept;
        final ServiceCleaner captureModifier = modifier;
        this.title = captureTitle;
        this.subtitle = captureMessage;
        this.action = captureAccept;
        this.modifier = captureModifier;
    }

    /**
     * Always sets kind 2, which invoke routes to the default branch and Layouts.renderHeader. Here
     * the modifier comes before the callback.
     */
    public TitledCardContent(String title, String detail, ServiceCleaner modifier, Function0 callback, int N) {
        kind = 2;
        final String captureTitle = title;
        final String captureDetail = detail;
        final ServiceCleaner captureModifier = modifier;
        final Function0 captureCallback = callback;
        this.title = captureTitle;
        this.subtitle = captureDetail;
        this.modifier = captureModifier;
        this.action = captureCallback;
    }

    public final String title;

    public final String subtitle;

    public final ServiceCleaner modifier;

    public final Function0 action;

    @Override
    public final Object invoke(Object p1, Object p2) {
        NodeFactory factory = Providers.DEFAULT;
        ServiceCleaner serviceCleaner = modifier;
        Unit unit = Unit.INSTANCE;
        // Only 0 and 1 have their own branches; every other kind, including 2, falls to default.
        switch (kind) {
            case 0: {
                final Composer $composer = (Composer) p1;
                final int $force = (Integer) p2;
                // For $force = 3 the arguments are 1 and true; for $force = 2 they are 0 and
                // false. When shouldExecute refuses, skipToGroupEnd keeps the previous output for
                // this group.
                if (!$composer.shouldExecute($force & 1, ($force & 3) != 2)) {
                    $composer.skipToGroupEnd();
                } else {
                    Modifier fill = Layouts.fillMax;
                    MeasurePolicy measurePolicy = BoxPolicies.boxPolicy(LocalKeys.BOX_ALIGNMENT, false);
                    int compositeKeyHash = Long.hashCode($composer.compositionId);
                    CompositionLocalMap compositionLocalMap = $composer.currentCompositionLocalMap();
                    Modifier modifier = ModifierMaterializer.materialize($composer, fill);
                    Tracing.INSTANCE.getClass();
                    $composer.startGroup();
                    // While inserting, a new node is created through factory; otherwise the
                    // existing group is reused.
                    if ($composer.inserting) {
                        $composer.startProvider(factory);
                    } else {
                        $composer.startReusableGroup();
                    }

                    // measurePolicy, compositionLocalMap, the key hash and the materialized
                    // modifier are stored under their StateKeys, each only when it differs from
                    // the stored value.
                    CommonUtils.updateStateIfChanged(StateKeys.LOCALS, $composer, measurePolicy);
                    CommonUtils.updateStateIfChanged(StateKeys.COMPOSITE_KEY, $composer, compositionLocalMap);
                    Integer hash = compositeKeyHash;
                    CommonUtils.updateStateIfChanged(StateKeys.CONTEXT_HASH, $composer, hash);
                    CommonUtils.emitUnitValue($composer);
                    CommonUtils.updateStateIfChanged(StateKeys.MODIFIER, $composer, modifier);
                    // The nested content wraps action and the constructor's modifier in a
                    // ContentAction, keyed through composableLambda.
                    SectionHost.show(24576, 12, null, ComposableLambdas.composableLambda(683865574, new ContentAction(action, serviceCleaner), $composer), $composer, null, title, subtitle);
                    // Closes the group opened by startGroup above; both branches of the skip check
                    // must keep this pairing balanced.
                    $composer.endRestartGroup(true);
                }

                return unit;
            }
            case 1: {
                final Composer $composer = (Composer) p1;
                final int $force = (Integer) p2;
                if (!$composer.shouldExecute($force & 1, ($force & 3) != 2)) {
                    $composer.skipToGroupEnd();
                } else {
                    final EmptyModifier dimens = EmptyModifier.INSTANCE;
                    // The card is a fixed 440 in size, with a shadow of 40 and content padding of
                    // 32 inside the container colour.
                    Modifier2 cardModifier = Modifier2.fromSize(dimens, 440.0f);
                    ShadowShape shape = ShadowDefaults.SHAPE;
                    Modifier contentModifier = Layouts.padding(Backgrounds.background(CommonUtils.withShadow(cardModifier, 40.0f, shape, 0L, 24), ((CardColors) $composer.consume(CardLocals.CARD_COLORS)).containerColor, shape), 32.0f);
                    String title = this.title;
                    boolean titleChanged = $composer.changed(title);
                    Object semantics = $composer.rememberedValue();
                    EmptySlot empty = ComposerEmpty.INSTANCE;
                    // The click semantics are remembered and rebuilt only when title changes or
                    // nothing has been remembered yet, which is signalled by the empty sentinel.
                    if (titleChanged || semantics == empty) {
                        semantics = new StateMemo(title, (byte) 25);
                        $composer.updateRemembered(semantics);
                    }
                    Modifier clickModifier = Modifiers.clickable(contentModifier, false, (Function1) semantics);
                    AlignmentValue alignment$iv = LocalKeys.ALIGNMENT;
                    // Children stack in a column arranged from the top with ALIGNMENT.
                    MeasurePolicy rememberedValue = ColumnPolicies.rememberIo(Layouts.TOP, alignment$iv, $composer, 48);
                    int compositeKeyHash = Long.hashCode($composer.compositionId);
                    CompositionLocalMap compositionLocalMap = $composer.currentCompositionLocalMap();
                    Modifier modifier = ModifierMaterializer.materialize($composer, clickModifier);
                    Tracing.INSTANCE.getClass();
                    $composer.startGroup();
                    if ($composer.inserting) {
                        $composer.startProvider(factory);
                    } else {
                        $composer.startReusableGroup();
                    }

                    CommonUtils.updateStateIfChanged(StateKeys.LOCALS, $composer, rememberedValue);
                    CommonUtils.updateStateIfChanged(StateKeys.COMPOSITE_KEY, $composer, compositionLocalMap);
                    Integer hash = compositeKeyHash;
                    CommonUtils.updateStateIfChanged(StateKeys.CONTEXT_HASH, $composer, hash);
                    CommonUtils.emitUnitValue($composer);
                    CommonUtils.updateStateIfChanged(StateKeys.MODIFIER, $composer, modifier);
                    TextStyle style$iv = TextStyles.titleStyle;
                    ColorLocal colorLocal = ColorKeys.DEFAULT;
                    long color$iv$iv = ((ColorScheme) $composer.consume(colorLocal)).color();
                    Object textSemantics = $composer.rememberedValue();
                    // This semantics action does not depend on title, so it is created once and
                    // never rebuilt.
                    if (textSemantics == empty) {
                        textSemantics = new TextSemanticsAction((byte) 9);
                        $composer.updateRemembered(textSemantics);
                    }
                    TextUtils.drawText(title, Modifiers.clickable(dimens, false, (Function1) textSemantics), color$iv$iv, 0L, 0L, new TextDefaults(3), 0L, 0, false, 0, 0, null, style$iv, $composer, 0, 0, 65016);
                    String description = StringResources.stringResource(2131886788, $composer);
                    TextStyle style$ivx = TextStyles.subtitleStyle;
                    long color$iv$ivx = ((ColorScheme) $composer.consume(colorLocal)).secondaryColor();
                    TextUtils.drawText(description, Layouts.paddingWithDefaults(dimens, 0.0f, 10.0f, 0.0f, 0.0f, 13), color$iv$ivx, 0L, 0L, new TextDefaults(3), 0L, 0, false, 0, 0, null, style$ivx, $composer, 48, 0, 65016);
                    Modifier codeModifier = Layouts.paddingWithDefaults(dimens, 0.0f, 24.0f, 0.0f, 0.0f, 13);
                    String labelStr$iv = subtitle;
                    // subtitle is shown in a 200-wide text field, and the text below shows it
                    // again after Labels.formatLabel.
                    TextField.text(labelStr$iv, 200.0f, codeModifier, null, $composer, 432, 8);
                    String formattedLabel = Labels.formatLabel(labelStr$iv);
                    TextStyle bodyStyle = TextStyles.bodyStyle;
                    long bodyColor = ((ColorScheme) $composer.consume(colorLocal)).color();
                    TextUtils.drawText(formattedLabel, Layouts.paddingWithDefaults(dimens, 0.0f, 16.0f, 0.0f, 0.0f, 13), bodyColor, 0L, 0L, new TextDefaults(3), 0L, 0, false, 0, 0, null, bodyStyle, $composer, 48, 0, 65016);
                    String buttonText = StringResources.stringResource(2131886775, $composer);
                    // The toggle switch shows a resource label, runs action, and takes the
                    // constructor's modifier through Labels.scaled.
                    Modifier2 buttonModifier = Labels.scaled(Layouts.paddingWithDefaults(dimens, 0.0f, 24.0f, 0.0f, 0.0f, 13), serviceCleaner);
                    ToggleSwitchDefaults.toggleSwitch(buttonText, action, buttonModifier, null, null, false, $composer, 0, 120);
                    $composer.endRestartGroup(true);
                }

                return unit;
            }
            default: {
                Composer $composer = (Composer) p1;
                ((Integer) p2).getClass();
                // renderHeader receives flags from ChangedFlags.spreadBits(1) rather than the
                // incoming p2.
                int flags = ChangedFlags.spreadBits(1);
                Layouts.renderHeader(title, subtitle, modifier, action, $composer, flags);
                return unit;
            }
        }
    }
}
