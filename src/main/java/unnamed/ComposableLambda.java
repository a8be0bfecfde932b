/*
 * Three-argument composable bodies and modifier factories, picked by the kind byte, with arg0,
 * arg1 and flag captured at construction. The three constructors differ only in the order of their
 * parameters. Kinds 0 to 3 and the default case render content and return Unit, and they use the
 * composer's change bits to skip work when nothing changed. Kinds 4 and 5 take a modifier and
 * return one built from values remembered in the composer.
 */
package unnamed;

import io.fenvetra.dvpn.core.data.account.GroupDevice;
import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class ComposableLambda implements Function3 {
    public final byte kind;
    public final Object arg0;
    public final Object arg1;
    public final boolean flag;

    public ComposableLambda(Object arg0, boolean flag, Object arg1, byte b) {
        this.kind = b;
        this.arg0 = arg0;
        this.flag = flag;
        this.arg1 = arg1;
    }

    public ComposableLambda(Object arg0, Object arg1, boolean flag, byte b) {
        this.kind = b;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.flag = flag;
    }

    public ComposableLambda(boolean flag, Object arg0, Object arg1, byte b) {
        this.kind = b;
        this.flag = flag;
        this.arg0 = arg0;
        this.arg1 = arg1;
    }

    @Override
    public final Object invoke(Object a1, Object a2, Object a3) {
        switch (kind) {
            case 0: {
                UiState uiState = (UiState) arg0;
                PaneContent content = (PaneContent) arg1;
                ConstraintsScope box = (ConstraintsScope) a1;
                Composer composer = (Composer) a2;
                int bitFlags = (Integer) a3;
                // When bits 1 and 2 of the flags are both clear, the slot's change state is
                // unknown, so it is computed here: 4 when the box changed, 2 when it did not.
                if ((bitFlags & 6) == 0) {
                    bitFlags |= composer.changed(box) ? 4 : 2;
                }
                // The second argument is false only when flags & 19 equals 18, meaning bits 2 and
                // 16 are set and bit 1 is clear. When shouldExecute declines, the group's contents
                // are skipped.
                if (composer.shouldExecute(bitFlags & 1, (bitFlags & 19) != 18)) {
                    FillElement fillModifier = SizeModifiers.FILL;
                    float f = box.maxWidth();
                    FloatEquality width = new FloatEquality(f);
                    FloatEquality limit = new FloatEquality(480.0f);
                    // the smaller of the available width and 480
                    if (width.compareTo(limit) <= 0) {
                        limit = width;
                    }
                    // The padding is the average of the full width and the capped width. For
                    // maxWidth 600 it is (600 + 480) / 2 = 540, and for 300 it is 300.
                    ScreenLayout.content(uiState, fillModifier, content, PaddingHelpers.padding((f + limit.value) / 2.0f, 0.0f, 0.0f, 0.0f, 14), this.flag, composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            // Kind 1 forwards the captured device, callback and flag to sectionContent.
            case 1: {
                GroupDevice callback = (GroupDevice) arg0;
                Function1 resultCallback = (Function1) arg1;
                ShapeType shapeType = (ShapeType) a1;
                Composer composer = (Composer) a2;
                int bitFlags = (Integer) a3;
                if ((bitFlags & 6) == 0) {
                    bitFlags |= composer.changed(shapeType) ? 4 : 2;
                }
                if (composer.shouldExecute(bitFlags & 1, (bitFlags & 19) != 18)) {
                    // Shifting the flags left by 3 and masking with 112 moves the shapeType bits
                    // from positions 1 to 3 up to 4 to 6, matching shapeType's place as the second
                    // argument. For example, 4 becomes 32.
                    CollectionUtils2.sectionContent(callback, shapeType, this.flag, resultCallback, composer, (bitFlags << 3) & 112);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 2: {
                // The label and the second text come from string resources looked up through the
                // composer.
                Function0 onTap = (Function0) arg0;
                ConnectionStatus status = (ConnectionStatus) arg1;
                ShapeType shapeType = (ShapeType) a1;
                Composer composer = (Composer) a2;
                int flags = (Integer) a3;
                if ((flags & 6) == 0) {
                    flags |= composer.changed(shapeType) ? 4 : 2;
                }
                if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
                    String string1 = FontResolver.stringResource(2131886248, composer);
                    String string2 = FontResolver.stringResource(2131886249, composer);
                    String string3;
                    // With flag set no third string is shown, and an empty replace group stands in
                    // for the grouped string lookup of the other branch.
                    if (flag) {
                        composer.startReplaceGroup(-454512284);
                        string3 = null;
                        composer.end(false);
                    } else {
                        string3 = ComposeSupport.groupedStringResource(composer, -430303327, 2131886303, composer, false);
                    }
                    boolean flag2;
                    if (flag) {
                        // With flag set, flag2 is true only while status has no exit, no hop
                        // change and is not disconnecting. Without flag it is always true.
                        if (status.exit == null && status.hopChange == null && !status.disconnecting) {
                            flag2 = true;
                        } else {
                            flag2 = false;
                        }
                    } else {
                        flag2 = true;
                    }
                    // Shifting by 12 and masking with 57344 moves the shapeType bits from
                    // positions 1 to 3 up to 13 to 15, so flags 4 gives 16384. The fixed bits
                    // 1572864 and 6 are then added.
                    int bits = (flags << 12) & 57344;
                    int modifiers = 1572864 | bits | 6;
                    ClassFinder.actionRow(SettingKind.Add, string1, onTap, null, shapeType, string2, true, string3, flag2, 0, composer, modifiers, 520);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 3: {
                VpnSettings settings = (VpnSettings) arg0;
                Function1 resultCallback = (Function1) arg1;
                ShapeType shapeType = (ShapeType) a1;
                Composer composer = (Composer) a2;
                int flags = (Integer) a3;
                if ((flags & 6) == 0) {
                    flags |= composer.changed(shapeType) ? 4 : 2;
                }
                if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
                    String string4 = FontResolver.stringResource(2131886689, composer);
                    boolean enabled = settings.advancedObfuscation;
                    String string5 = FontResolver.stringResource(2131886690, composer);
                    SettingKind context = SettingKind.Obfuscation;
                    boolean flag3 = this.flag;
                    int bits = (flags << 12) & 57344;
                    int modifiers = 1572864 | bits;
                    ClassFinder.switchRow(string4, enabled, resultCallback, null, shapeType, string5, context, flag3, composer, modifiers);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 4: {
                FlowSource channelFlow = (FlowSource) arg0;
                Function0 onTap = (Function0) arg1;
                Modifier2 baseModifier = (Modifier2) a1;
                Composer composer = (Composer) a2;
                ((Integer) a3).getClass();
                // The replace group wraps both outcomes. With flag false, baseModifier is returned
                // untouched inside an empty group.
                composer.startReplaceGroup(-896681958);
                if (flag) {
                    // The scope, a DurationValue at 0 and a false Boolean state are each created
                    // once, when the composer still holds its empty marker, and are reused on
                    // later recompositions.
                    Object inner = composer.rememberedValue();
                    EmptyValue empty = ComposerDefaults.EMPTY;
                    if (inner == empty) {
                        inner = RememberHelpers.rememberCoroutineScope(composer);
                        composer.updateRememberedValue(inner);
                    }
                    CoroutineScope scope = (CoroutineScope) inner;
                    Object inner2 = composer.rememberedValue();
                    if (inner2 == empty) {
                        inner2 = new DurationValue(0L);
                        composer.updateRememberedValue(inner2);
                    }
                    DurationValue duration = (DurationValue) inner2;
                    Object inner3 = composer.rememberedValue();
                    if (inner3 == empty) {
                        inner3 = StateFactory.mutableStateOf(Boolean.FALSE);
                        composer.updateRememberedValue(inner3);
                    }
                    StateHolder4 state2 = (StateHolder4) inner3;
                    StateHolder4 collecting = ClassFinder.collectState(channelFlow, composer);
                    // The gesture handler is rebuilt when the collected state, scope, flow or
                    // duration instance changes, so it captures current values.
                    boolean dirty = composer.changed(collecting) | composer.changedInstance(scope) | composer.changed(channelFlow) | composer.changedInstance(duration);
                    Object inner4 = composer.rememberedValue();
                    if (dirty || inner4 == empty) {
                        DispatchLambda lambda = new DispatchLambda((byte) 18, scope, collecting, channelFlow, duration, false);
                        inner4 = lambda;
                        composer.updateRememberedValue(inner4);
                    }
                    Modifier2 combined = ErrorScopes.withGesture(baseModifier, (Function1) inner4);
                    dirty = composer.changedInstance(scope);
                    boolean dirty2 = dirty | composer.changed(channelFlow);
                    boolean dirty3 = dirty2 | composer.changedInstance(duration);
                    boolean dirty4 = dirty3 | composer.changed(null);
                    // The press handler is rebuilt when scope, flow, duration or onTap changes,
                    // and it also receives the remembered Boolean state.
                    boolean dirty5 = dirty4 | composer.changed(onTap);
                    Object inner5 = composer.rememberedValue();
                    if (dirty5 || inner5 == empty) {
                        PressLambda pressLambda = new PressLambda(scope, onTap, channelFlow, duration, state2);
                        inner5 = pressLambda;
                        composer.updateRememberedValue(inner5);
                    }
                    // The press handler is attached on top of the modifier that already carries
                    // the gesture handler.
                    baseModifier = (Modifier2) ComposeUtilsKt.withPreHandler(combined, (Function1) inner5);
                }
                composer.end(false);
                return baseModifier;
            }

            case 5: {
                SwipeHelper helper = (SwipeHelper) arg0;
                MutableState anchorState = helper.orientationState;
                FlowSource channelFlow = (FlowSource) arg1;
                Modifier2 baseModifier = (Modifier2) a1;
                Composer composer = (Composer) a2;
                ((Integer) a3).getClass();
                composer.startReplaceGroup(-2137546592);
                boolean isRtl = composer.consume(CompositionLocals.LAYOUT_DIRECTION) == LayoutDirection.Rtl;
                Axis orientation = (Axis) anchorState.getValue();
                Axis vertical = Axis.Vertical;
                boolean isVertical = orientation == vertical;
                // isVerticalOrLtr is false only for a horizontal axis in a right-to-left layout.
                boolean isVerticalOrLtr = isVertical || !isRtl;
                boolean dirty2 = composer.changed(helper);
                Object inner = composer.rememberedValue();
                EmptyValue empty = ComposerDefaults.EMPTY;
                if (dirty2 || inner == empty) {
                    inner = new ActionDispatcher(helper, (byte) 10);
                    composer.updateRememberedValue(inner);
                }
                // The dispatcher is recreated when helper changes. rememberUpdatedState lets the
                // ComputedState, which is created only once, read the newest dispatcher.
                StateHolder4 state = StateFactory.rememberUpdatedState((Function1) inner, composer);
                inner = composer.rememberedValue();
                if (inner == empty) {
                    DerivedLambda inSub = new DerivedLambda(state, (byte) 8);
                    ComputedState computed = new ComputedState(inSub);
                    inner = computed;
                    composer.updateRememberedValue(inner);
                }
                StateSource flow = (StateSource) inner;
                boolean dirty3 = composer.changed(flow) | composer.changed(helper);
                inner = composer.rememberedValue();
                // A new DragState is built whenever the computed state or helper is replaced.
                if (dirty3 || inner == empty) {
                    DragState factory = new DragState(flow, helper);
                    inner = factory;
                    composer.updateRememberedValue(inner);
                }
                // The third argument is true only when flag is set and helper's offset is
                // non-zero. The axis is read again from anchorState.
                Modifier2 anchoredDrag = DelayUtils.createChannelFlow((DragState) inner, (Axis) anchorState.getValue(), flag && helper.offsetState.floatValue() != 0.0f, isVerticalOrLtr, channelFlow);
                composer.end(false);
                return anchoredDrag;
            }

            default: {
                ComposableBlock block = (ComposableBlock) arg0;
                StateReader stateReader = (StateReader) arg1;
                LayoutScope column = (LayoutScope) a1;
                Composer composer = (Composer) a2;
                int flags = (Integer) a3;
                // Here only bits 1 and 16 matter: masking with 17 and getting 16 is the one case
                // that makes the second argument false.
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // With flag set, block is called directly inside its own replace group with
                    // the current visibility. Otherwise block is placed inside a new layout node.
                    if (flag) {
                        composer.startReplaceGroup(1069425133);
                        Boolean visible = (Boolean) stateReader.getValue();
                        block.invoke(visible, composer, 0);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(1069473090);
                        // fillMaxWidth with 0.45f gives the node 45 percent of the available
                        // width.
                        Modifier2 width = ErrorScopes.fillMaxWidth(EmptyModifier.INSTANCE, 0.45f);
                        LayoutPolicy align = BoxLayout.measurePolicy(Alignments.DEFAULT_ALIGNMENT, true);
                        // The composer's long key hash is reduced to an int for the node.
                        int hash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap mod = composer.currentLocalMap();
                        Modifier2 modifier = ComposeSupport.materializeModifier(composer, width);
                        NodeFactory.COMPANION.getClass();
                        // A node is created while the composer is inserting and reused otherwise.
                        // The property updates below must come after this call and before block
                        // runs.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(NodeFactories.CONSTRUCTOR);
                        } else {
                            composer.useNode();
                        }
                        CommonUtils.updateStateIfChanged(TypeConstructors.SET_MEASURE_POLICY, composer, align);
                        CommonUtils.updateStateIfChanged(TypeConstructors.SET_LOCAL_MAP, composer, mod);
                        Integer hashValue = hash;
                        CommonUtils.updateStateIfChanged(TypeConstructors.SET_KEY_HASH, composer, hashValue);
                        CommonUtils.initNode(composer);
                        CommonUtils.updateStateIfChanged(TypeConstructors.SET_MODIFIER, composer, modifier);
                        Boolean visible2 = (Boolean) stateReader.getValue();
                        block.invoke(visible2, composer, 0);
                        // end(true) closes the node and end(false) closes the replace group.
                        // Dropping either one would leave the composer's groups unbalanced.
                        composer.end(true);
                        composer.end(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
