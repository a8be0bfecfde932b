/*
 * One class stands in for several two-argument composable lambdas. Each instance captures two
 * values, a boolean and a mode byte, and invoke uses the mode to choose which UI function to call
 * with them. The composer and the flags integer come in as the call arguments. Some modes forward
 * straight to a component, while others check whether the composer should run, then either emit
 * content or skip the group.
 */
package unnamed;

import com.valtatix.appkit.ui.components.internal.snackbar.SnackBarEvent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ComposableLambdaWrapper implements NamedSetting {
    public final boolean flag;
    public final Object secondArg;
    public final Object firstArg;
    public final byte mode;

    /**
     * The int argument is not stored; only the mode, the two values and the flag are kept.
     */
    public ComposableLambdaWrapper(Object obj, boolean flag, Object obj2, int i, byte colorScheme) {
        this.mode = colorScheme;
        this.firstArg = obj;
        this.flag = flag;
        this.secondArg = obj2;
    }

    public ComposableLambdaWrapper(Object obj, boolean flag, Object obj2, byte colorScheme) {
        this.mode = colorScheme;
        this.firstArg = obj;
        this.flag = flag;
        this.secondArg = obj2;
    }

    /**
     * Always mode 6, the clipboard panel, with the state first and the view model second.
     */
    public ComposableLambdaWrapper(boolean flag, ClipboardState clipboardState, ClipboardViewModel clipboardViewModel, int i) {
        this.mode = (byte) 6;
        this.flag = flag;
        this.firstArg = clipboardState;
        this.secondArg = clipboardViewModel;
    }

    /**
     * The two values are stored the other way round here: the lambda becomes firstArg and obj
     * becomes secondArg.
     */
    public ComposableLambdaWrapper(Object obj, boolean flag, ComposeLambda composeLambda, int i, byte colorScheme) {
        this.mode = colorScheme;
        this.secondArg = obj;
        this.flag = flag;
        this.firstArg = composeLambda;
    }

    /**
     * obj must be a Composer and obj2 a non-null Integer of flags. A mismatch throws
     * ClassCastException or NullPointerException. Every branch returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte mode = this.mode;
        boolean flag = this.flag;
        Unit unit = Unit.INSTANCE;
        Object secondArg = this.secondArg;
        Object firstArg = this.firstArg;
        switch (mode) {
            case 0: {
                Function1 activityResultLauncher = (Function1) firstArg;
                Modifier2 modifier = (Modifier2) secondArg;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                IntArrayHasher.launcherButton(activityResultLauncher, flag, modifier, composer, AppUtils.spreadBits(385));
                return unit;
            }
            case 1: {
                SectionParams sectionParams = (SectionParams) firstArg;
                ComposableBlock content = (ComposableBlock) secondArg;
                Composer composer2 = (Composer) obj;
                int i = (Integer) obj2;
                // Bit 0 and whether the low two bits differ from 2 decide through shouldExecute if
                // the block runs; when it does not, skipToGroupEnd keeps the composer's group
                // structure in step.
                if (composer2.shouldExecute(i & 1, (i & 3) != 2)) {
                    // Makes the section params, their style and colour, and the flag available to
                    // the content as composition locals.
                    SectionLayout.provide(new ProvidedLocal[]{
                        SectionSpecs.sectionLocal.provides(sectionParams),
                        SectionSpecs.styleLocal.provides(sectionParams.style),
                        SectionSpecs.colorLocal.provides(new ColorValues(sectionParams.color)),
                        ModifierSet.flagLocal.provides(flag)
                    }, content, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                ProfileParams profileParams = (ProfileParams) firstArg;
                ComposableBlock content2 = (ComposableBlock) secondArg;
                Composer composer3 = (Composer) obj;
                int i2 = (Integer) obj2;
                if (composer3.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
                    // Same pattern as mode 1, but the profile local replaces the section local,
                    // and the style and colour come from the profile params.
                    SectionLayout.provide(new ProvidedLocal[]{
                        ProfileSpecs.profileLocal.provides(profileParams),
                        SectionSpecs.styleLocal.provides(profileParams.style),
                        SectionSpecs.colorLocal.provides(new ColorValues(profileParams.color)),
                        ModifierSet.flagLocal.provides(flag)
                    }, content2, composer3, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                Modifier2 modifier2 = (Modifier2) secondArg;
                Function0 function0 = (Function0) firstArg;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                ComposeHelpers.clickableItem(AppUtils.spreadBits(1), function0, composer4, modifier2, flag);
                return unit;
            }
            case 4: {
                ComposableBlock content3 = (ComposableBlock) firstArg;
                SnackBarEvent snackBarEvent = (SnackBarEvent) secondArg;
                Composer composer5 = (Composer) obj;
                int i3 = (Integer) obj2;
                if (composer5.shouldExecute(i3 & 1, (i3 & 3) != 2)) {
                    MeasurePolicy themeState = BoxPolicies.boxMeasurePolicy(ColorScheme.primary, false);
                    // The composer's key hash is reduced to an int so it can be stored on the
                    // node.
                    int key = Long.hashCode(composer5.keyHash);
                    ArrayState composerImpl = composer5.currentScope();
                    Modifier2 modifier3 = ModifierMaterializer.materialize(composer5, BaseModifier.INSTANCE);
                    ShadowSpec.INSTANCE.getClass();
                    // Opens a layout node, which must be closed by the endNode call below; while
                    // inserting, a new node is created from the factory, and otherwise the
                    // existing node is reused.
                    composer5.startNode();
                    if (composer5.inserting) {
                        composer5.createNode(ComposeNodeFlag.FACTORY);
                    } else {
                        composer5.useNode();
                    }
                    // The measure policy, scope, key and modifier are set on the node before its
                    // children are emitted by content3.
                    StateKeys.update(TypeConstructors.policySetter, composer5, themeState);
                    StateKeys.update(TypeConstructors.scopeSetter, composer5, composerImpl);
                    StateKeys.update(TypeConstructors.keySetter, composer5, key);
                    StateKeys.applyPending(composer5);
                    StateKeys.update(TypeConstructors.modifierSetter, composer5, modifier3);
                    content3.invoke(composer5, 0);
                    // The snackbar area is padded with the inset helpers, then aligned to
                    // ColorScheme.secondary within the box.
                    Modifier2 padded = ArrayUtils.withSymmetricInsets(ArrayUtils.withInsets(BaseModifier.INSTANCE, 0.0f, 10.0f, 0.0f, 0.0f, 13), 60.0f, 0.0f, 2);
                    EdgeAlignment placement = ColorScheme.secondary;
                    // The flag controls visibility, so the snackbar fades and slides in when it
                    // becomes true and fades and slides out when it becomes false; the event is
                    // drawn by a remembered lambda.
                    TypeIntrinsics.animatedContent(this.flag, AlignScope.INSTANCE.align(padded, placement), TransitionSpecs.enterFade(null, 3).plus(TransitionSpecs.enterSlide(null, 7)), TransitionSpecs.exitFade(null, 3).plus(TransitionSpecs.exitSlide(7)), null, ComposableBlocks.remember(1401913686, new ComposeLambdaDispatcher(snackBarEvent, (byte) 10), composer5), composer5, 200064);
                    // Closes the node opened above, keeping the node tree balanced.
                    composer5.endNode(true);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                String str = (String) firstArg;
                Function0 function02 = (Function0) secondArg;
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                TextOption.option(str, flag, function02, composer6, AppUtils.spreadBits(1));
                return unit;
            }
            case 6: {
                ClipboardState clipboardState = (ClipboardState) firstArg;
                ClipboardViewModel clipboardViewModel = (ClipboardViewModel) secondArg;
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).getClass();
                ClipboardPanel.panel(flag, clipboardState, clipboardViewModel, composer7, AppUtils.spreadBits(7));
                return unit;
            }
            case 7: {
                AccountState accountState = (AccountState) secondArg;
                Function1 activityResultLauncher2 = (Function1) firstArg;
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).getClass();
                Throwables.accountItem(accountState, flag, activityResultLauncher2, composer8, AppUtils.spreadBits(385));
                return unit;
            }
            case 8: {
                ThemeConfig booleanSetting = (ThemeConfig) firstArg;
                Function0 function03 = (Function0) secondArg;
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).getClass();
                ArrayUtils.themeItem(booleanSetting, flag, function03, composer9, AppUtils.spreadBits(9));
                return unit;
            }
            // Catches mode 9 and any other value not listed above, and shows an item row.
            default: {
                ItemSpec itemSpec = (ItemSpec) firstArg;
                Modifier2 rememberedValue = (Modifier2) secondArg;
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).getClass();
                ItemRow.row(itemSpec, flag, rememberedValue, composer10, AppUtils.spreadBits(1));
                return unit;
            }
        }
    }
}
