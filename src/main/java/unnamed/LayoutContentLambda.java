/*
 * Three-argument function object holding two composable layouts, both run inside a constraints
 * scope and chosen by kind. Kind 0 lays out a scrollable prompt page with a close bar, a header, a
 * section that depends on page state, and a footer, with the callbacks wired to its buttons. Kind
 * 1 derives a window width class from the scope's size, adjusts it to the current navigation
 * destination, passes it to a remembered effect and provides it to the adaptive content. The
 * fields are untyped, so a mismatched constructor argument fails with ClassCastException only when
 * invoked.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class LayoutContentLambda implements Function3 {
    /**
     * These slots are shared by both kinds but filled in different orders: actions holds
     * callback03 for kind 0 and the ComposableSlot for kind 1, while snackbar and handler hold the
     * two result callbacks for kind 0 and the ContentConfig and EventSink for kind 1.
     */
    public final Object actions;
    public final Object body;
    public final Object footer;
    public final Object handler;
    public final Object model;
    public final byte kind;
    public final Object snackbar;
    public final Object title;

    /**
     * Kind 0: callback0 and callback02 feed the action buttons, resultCallback the bottom action,
     * resultCallback2 the footer, and callback03 the close button.
     */
    public LayoutContentLambda(PromptPageState pageState, PageContent pageContent, Function0 callback0, Function0 callback02, Function1 resultCallback, Function1 resultCallback2, Function0 callback03) {
        this.kind = (byte) 0;
        this.model = pageState;
        this.title = pageContent;
        this.body = callback0;
        this.footer = callback02;
        this.snackbar = resultCallback;
        this.handler = resultCallback2;
        this.actions = callback03;
    }

    /**
     * Kind 1: compactState supplies the Boolean that gates the content, and holder goes to the
     * remembered StateUpdateLambda with the chosen width class.
     */
    public LayoutContentLambda(NavigationHost host, SizeClassHolder holder, MutableStateValue compactState, MutableStateValue otherState, ComposableSlot slot, ContentConfig config, EventSink sink) {
        this.kind = (byte) 1;
        this.model = host;
        this.title = holder;
        this.body = compactState;
        this.footer = otherState;
        this.actions = slot;
        this.snackbar = config;
        this.handler = sink;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (kind) {
            case 0: {
                PromptPageState pageState = (PromptPageState) model;
                PageContent pageContent = (PageContent) title;
                Function0 callback0 = (Function0) body;
                Function0 callback02 = (Function0) footer;
                Function1 resultCallback = (Function1) snackbar;
                Function1 resultCallback2 = (Function1) handler;
                Function0 callback03 = (Function0) actions;
                BoxConstraintsScope scope = (BoxConstraintsScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                scope.getClass();
                // When the caller left the scope's change bits unset, 4 marks the scope as changed
                // and 2 as unchanged.
                if ((intValue & 6) == 0) {
                    intValue |= !composer.changed(scope) ? 2 : 4;
                }
                if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                    // maxHeight is read before any node opens and later sizes the inner column.
                    float height = scope.maxHeight();
                    // Outer column: fills the size, scrolls vertically with a remembered scroll
                    // state, and stacks its children from the top.
                    Modifier2 scrollModifier = ComposeSupport.verticalScroll(Sizes.FILL_SIZE, ComposeSupport.rememberScroll(composer));
                    VerticalArrangement top = CommonUtils.ARRANGE_TOP;
                    AlignmentValue start = Alignments.HORIZONTAL_DEFAULT;
                    ColumnPolicy outerPolicy = IoCache.rememberIo(top, start, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap locals = composer.currentLocals();
                    Modifier2 outerModifier = ModifierMaterializer.materialize(composer, scrollModifier);
                    NodeCompanion.INSTANCE.getClass();
                    composer.startNode();
                    boolean inserting = composer.inserting;
                    NodeFactory factory = NodeConstructors.LAYOUT_NODE;
                    if (inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // The factory and setters are kept in locals so the two nested nodes below
                    // reuse them.
                    NodeSetter setPolicy = NodeSetters.SET_POLICY;
                    NodeUpdates.set(setPolicy, composer, outerPolicy);
                    NodeSetter setLocals = NodeSetters.SET_LOCALS;
                    NodeUpdates.set(setLocals, composer, locals);
                    NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
                    NodeUpdates.set(setKeyHash, composer, Integer.valueOf(keyHash));
                    NodeUpdates.markUpdated(composer);
                    NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                    NodeUpdates.set(setModifier, composer, outerModifier);
                    // inner column at least as tall as the available height
                    Modifier2 minHeight = Sizes.heightIn(Sizes.FILL_WIDTH, height, 0.0F, 2);
                    ColumnPolicy innerPolicy = IoCache.rememberIo(top, start, composer, 0);
                    int innerKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap innerLocals = composer.currentLocals();
                    Modifier2 innerModifier = ModifierMaterializer.materialize(composer, minHeight);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.set(setPolicy, composer, innerPolicy);
                    NodeUpdates.set(setLocals, composer, innerLocals);
                    ComposeInlines.setKeyHash(innerKeyHash, composer, setKeyHash, composer);
                    NodeUpdates.set(setModifier, composer, innerModifier);
                    EmptyModifier empty = EmptyModifier.INSTANCE;
                    // Top bar: a row 64 high, padded with values 4 and 0, with its children
                    // centred vertically; it holds only the close button, and endGroup(true)
                    // closes it.
                    Modifier2 barModifier = CommonUtils.paddingSymmetricDefault(Sizes.height(empty, 64.0F), 4.0F, 0.0F, 2);
                    VerticalAlignment center = Alignments.VERTICAL_DEFAULT;
                    RowPolicy rowPolicy = RowPolicies.rowPolicy(CommonUtils.ARRANGE_START, center, composer, 48);
                    int barKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap barLocals = composer.currentLocals();
                    Modifier2 barMaterialized = ModifierMaterializer.materialize(composer, barModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.set(setPolicy, composer, rowPolicy);
                    NodeUpdates.set(setLocals, composer, barLocals);
                    ComposeInlines.setKeyHash(barKeyHash, composer, setKeyHash, composer);
                    NodeUpdates.set(setModifier, composer, barMaterialized);
                    // The icon colour comes from the ThemeColors provided through
                    // ThemeLocals.COLORS, and the button runs callback03.
                    String closeLabel = Strings.get(2131886174, composer);
                    long iconColor = ((ThemeColors) composer.consume(ThemeLocals.COLORS)).iconColor;
                    IconButtons.iconButton(IconKind.Close, closeLabel, callback03, null, iconColor, false, 0.0F, composer, 6, 104);
                    composer.endGroup(true);
                    // The header is followed by a spacer built from a weight of 1 and a height
                    // bound of 32, which separates it from the section that depends on page state.
                    PageSections.header(pageState, pageContent, CommonUtils.paddingDefault(empty, 24.0F, 96.0F, 24.0F, 0.0F, 8), composer, 384);
                    LayoutHelpers.spacer(composer, Sizes.heightIn(new WeightModifier(1.0F, true), 32.0F, 0.0F, 2));
                    // Section by page state: ActionPageState shows the two action buttons,
                    // BlankPageState a spacer 56 high, and IdlePageState or MessagePageState the
                    // bottom action, preceded by message text only for MessagePageState; any other
                    // state throws from ComposeInlines.invalidBranch.
                    if (pageState instanceof ActionPageState) {
                        composer.startGroup(1723438642);
                        PageSections.actionButtons(callback0, callback02, composer, 0);
                        composer.endGroup(false);
                    } else if (Checks.areEqual(pageState, BlankPageState.INSTANCE)) {
                        composer.startGroup(1723441636);
                        LayoutHelpers.spacer(composer, Sizes.height(empty, 56.0F));
                        composer.endGroup(false);
                    } else {
                        if (!Checks.areEqual(pageState, IdlePageState.INSTANCE) && !(pageState instanceof MessagePageState)) {
                            throw ComposeInlines.invalidBranch(1723436876, composer, false);
                        }
                        composer.startGroup(1887184784);
                        MessagePageState messageState;
                        if (pageState instanceof MessagePageState) {
                            messageState = (MessagePageState) pageState;
                        } else {
                            messageState = null;
                        }
                        // Both message outcomes open a group with adjacent keys, which the shared
                        // endGroup(false) after the if closes.
                        if (messageState == null) {
                            composer.startGroup(1887242908);
                        } else {
                            composer.startGroup(1887242909);
                            PageSections.messageText(messageState.message, composer, 0);
                        }
                        composer.endGroup(false);
                        // bottomAction receives resultCallback for both the idle and the message
                        // state.
                        PageSections.bottomAction(resultCallback, composer, 0);
                        composer.endGroup(false);
                    }
                    // The footer always follows, with resultCallback2; the two endGroup(true)
                    // calls then close the inner column and then the outer one.
                    PageSections.footer(48, resultCallback2, composer, CommonUtils.padding(empty, 24.0F, 24.0F, 24.0F, 12.0F));
                    composer.endGroup(true);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                NavigationHost host = (NavigationHost) model;
                SizeClassHolder holder = (SizeClassHolder) title;
                StateValue compactState = (MutableStateValue) body;
                MutableStateValue otherState = (MutableStateValue) footer;
                ComposableSlot slot = (ComposableSlot) actions;
                ContentConfig config = (ContentConfig) snackbar;
                EventSink sink = (EventSink) handler;
                BoxConstraintsScope scope = (BoxConstraintsScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                ClassEntry destination = null;
                // showsSecondary starts true and is cleared by the destination checks below.
                boolean showsSecondary = true;
                scope.getClass();
                // Same handling of the scope's change bits as in kind 0.
                if ((intValue & 6) == 0) {
                    intValue |= !composer.changed(scope) ? 2 : 4;
                }
                if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                    float width = scope.maxWidth();
                    float height = scope.maxHeight();
                    SizeBreakpoints breakpoints = SizeClasses.DEFAULT;
                    // Width class: under 600 is Compact, 840 or more with a height of at least 480
                    // is Expanded, and everything else is Medium. Example: 900 by 400 is Medium
                    // because the height is under 480, while 900 by 500 is Expanded.
                    int widthCompare = DpMath.compare(width, 600.0F);
                    WindowWidthClass chosen = WindowWidthClass.Medium;
                    WindowWidthClass expanded = WindowWidthClass.Expanded;
                    WindowWidthClass widthClass;
                    if (widthCompare < 0) {
                        widthClass = WindowWidthClass.Compact;
                    } else if (DpMath.compare(width, 840.0F) >= 0 && DpMath.compare(height, 480.0F) >= 0) {
                        widthClass = expanded;
                    } else {
                        widthClass = chosen;
                    }
                    // A null Boolean composes nothing at all in this pass.
                    Boolean value = (Boolean) compactState.getValue();
                    if (value != null) {
                        boolean booleanValue = value;
                        // The current navigation entry comes from collecting host.state.entries as
                        // state; its destination id is compared below with route ids derived from
                        // serializers.
                        NavEntry entry = (NavEntry) StateCollectors.collectAsState(FlowKt.asSharedFlow(host.state.entries), null, composer, 48, 2).getValue();
                        if (entry != null) {
                            destination = entry.destination;
                        }
                        boolean onWelcome;
                        // onWelcome compares the destination with WelcomeRoute's id; with no
                        // destination it falls back to the stored Boolean.
                        if (destination != null) {
                            int defaultId = ClassEntry.DEFAULT_ID;
                            onWelcome = IpNetworkParser.routeId(SerializerLookup.serializer(ClassLoaderRegistry.INSTANCE.kotlinClass(WelcomeRoute.class))) == destination.id;
                        } else {
                            onWelcome = booleanValue;
                        }
                        // The secondary part is hidden when the destination is anything but
                        // ConnectRoute (home). With no destination, it is hidden when the stored boolean is
                        // true.
                        if (destination != null) {
                            int defaultId = ClassEntry.DEFAULT_ID;
                            if (IpNetworkParser.routeId(SerializerLookup.serializer(ClassLoaderRegistry.INSTANCE.kotlinClass(ConnectRoute.class))) != destination.id) {
                                showsSecondary = false;
                            }
                        } else if (booleanValue) {
                            showsSecondary = false;
                        }
                        // the welcome screen never uses the expanded layout
                        if (widthClass != expanded || !onWelcome) {
                            // Example: an Expanded class with onWelcome true skips this line,
                            // leaving chosen at Medium; Compact or Medium are copied as they are.
                            chosen = widthClass;
                        }
                        // The StateUpdateLambda is rebuilt when holder or the chosen class
                        // changes, and is then handed to runEffectInScope.
                        boolean changed = composer.changedInstance(holder) | composer.changedInt(chosen.ordinal());
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == RememberSentinel.EMPTY) {
                            remembered = new StateUpdateLambda(holder, chosen, (byte) 15);
                            composer.updateRememberedValue(remembered);
                        }
                        RememberHelpers.runEffectInScope((Function0) remembered, (ComposeContext) composer);
                        // Provides chosen through SizeClassLocals.LOCAL to the adaptive content,
                        // which also receives otherState, slot, config, sink, holder and the three
                        // derived flags.
                        LocalProviders.provide(SizeClassLocals.LOCAL.provides(chosen),
                                ComposeSupport.composableLambda(-121199450, new AdaptiveContentLambda(chosen, otherState, slot, booleanValue, onWelcome, showsSecondary, config, sink, holder), composer), composer, 56);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
