/*
 * Three-argument function object that packs several unrelated composable blocks and one channel
 * callback into one class, chosen by the kind byte fixed at construction. Each constructor stores
 * three captured values in label, state and extra, and their types and meaning depend on kind.
 * invoke casts them back, and casts its own three arguments, usually a scope or content lambda,
 * the Composer and an int of change flags. Composable kinds either emit their content or call
 * skipToGroupEnd. Every branch returns Unit, except the last kind, which returns null for an
 * unexpected option ordinal.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.selects.SelectInstance;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlinx.coroutines.internal.OnUndeliveredElementKt;
import kotlinx.coroutines.channels.BufferedChannelKt;

public final class ComposeBlockLambda implements Function3 {
    /**
     * Selects the branch in invoke: 0 to 6 each have their own case, and any other value runs the
     * option-list column.
     */
    public final byte kind;
    /**
     * Captured values whose meaning depends on kind; for example, kind 0 shows state as text,
     * tests label for emptiness and takes its text colour from extra, while kind 5 reads UiNames
     * from state.
     */
    public final Object state;
    public final Object label;
    public final Object extra;

    /**
     * Builds kind 0; the second String goes into state and themeColors into extra, which is where
     * case 0 reads them.
     */
    public ComposeBlockLambda(String label, ThemeColors themeColors, String str) {
        this.kind = (byte) 0;
        this.label = label;
        this.extra = themeColors;
        this.state = str;
    }

    /**
     * Generic constructor for the other kinds: obj, obj2 and obj3 go to label, state and extra in
     * that order, and b must match the case whose casts fit them, or invoke throws
     * ClassCastException.
     */
    public ComposeBlockLambda(Object obj, Object obj2, Object obj3, byte b) {
        this.kind = b;
        this.label = obj;
        this.state = obj2;
        this.extra = obj3;
    }

    /**
     * Builds kind 5, with UiNames as state, the label text, and the callback handed to the empty
     * state.
     */
    public ComposeBlockLambda(UiNames groupInfo, String str, Function0 callback0) {
        this.kind = (byte) 5;
        this.state = groupInfo;
        this.label = str;
        this.extra = callback0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (kind) {
            case 0: {
                String str = (String) label;
                ThemeColors themeColors = (ThemeColors) extra;
                String str2 = (String) state;
                Function2 function2 = (Function2) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                function2.getClass();
                // The bits selected by 6 describe function2's change state; when the caller left
                // them unset, 4 is added if the composer reports a new instance, else 2.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changedInstance(function2) ? 4 : 2;
                }
                // Example: flags 16 with an unchanged function2 become 18, and 18 & 19 is 18, so
                // false is passed; flags 0 with a changed function2 become 4, so true is passed.
                if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                    LayoutPolicy policy = BoxPolicies.boxPolicy(Alignments.BOX_DEFAULT, false);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap locals = composer.currentLocals();
                    Modifier2 modifier = ModifierMaterializer.materialize(composer, EmptyModifier.INSTANCE);
                    NodeCompanion.INSTANCE.getClass();
                    // emit the box node, creating it on first composition
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(NodeConstructors.LAYOUT_NODE);
                    } else {
                        composer.useNode();
                    }
                    // These properties are set after startNode and createNode or useNode, so they
                    // apply to the node just entered; the policy is built from
                    // Alignments.BOX_DEFAULT.
                    NodeUpdates.set(NodeSetters.SET_POLICY, composer, policy);
                    NodeUpdates.set(NodeSetters.SET_LOCALS, composer, locals);
                    NodeUpdates.set(NodeSetters.SET_KEY_HASH, composer, Integer.valueOf(keyHash));
                    NodeUpdates.markUpdated(composer);
                    NodeUpdates.set(NodeSetters.SET_MODIFIER, composer, modifier);
                    // The text from state is drawn only when label is empty; otherwise an empty
                    // group with another key is opened and closed, so both outcomes emit one
                    // group.
                    if (str.length() == 0) {
                        composer.startGroup(-2064019893);
                        TextViews.text(str2, null, themeColors.textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, TextStyles.BODY, composer, 0, 0, 131066);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-2063922150);
                        composer.endGroup(false);
                    }
                    // Content runs inside the box with flags & 14, forwarding only function2's
                    // change bits; endGroup(true) then closes the node opened by startNode.
                    function2.invoke(composer, intValue & 14);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Ignores all three invoke arguments and uses the captured element in label, the
            // channel in state and the select instance in extra.
            case 1: {
                // Hands the received element to the channel's undelivered-element handler, unless the
                // channel was closed.
                if (label != BufferedChannelKt.getCHANNEL_CLOSED()) OnUndeliveredElementKt.callUndeliveredElement(((BufferedChannel) state).onUndeliveredElement, label, ((SelectInstance) extra).getContext()); return Unit.INSTANCE;
            }
            case 2: {
                String str3 = (String) label;
                Function0 callback0 = (Function0) state;
                ServerListLoaded itemCount = (ServerListLoaded) extra;
                ItemScope itemScope = (ItemScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                itemScope.getClass();
                // Example: flags 16 give 16 & 17 == 16, so false is passed; flags 0 or 17 pass
                // true.
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // The title is formatted with label, and the subtitle is a plural string
                    // chosen by the fastest count, which is also passed in formatted form as its
                    // single argument.
                    String title = Strings.format(2131886240, new Object[]{str3}, composer2);
                    Modifier2 padding = CommonUtils.paddingDefault(EmptyModifier.INSTANCE, 16.0f, 8.0f, 16.0f, 0.0f, 8);
                    Object[] args = new Object[1];
                    int count = itemCount.fastest;
                    args[0] = Formatters.formatCount(count);
                    String subtitle = Strings.plural(2131755009, count, args, composer2);
                    SectionHeaders.header(IconKind.Fastest, title, callback0, padding, null, subtitle, false, null, false, 1, composer2, 805306374, 464);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                String str4 = (String) label;
                ServerListEmpty itemRef = (ServerListEmpty) state;
                Function0 callback02 = (Function0) extra;
                ItemScope itemScope2 = (ItemScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = (Integer) obj3;
                itemScope2.getClass();
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 17) != 16)) {
                    // Both texts are formatted from label, the first also from the formatted
                    // filters of the captured ServerListEmpty; callback02 is handed to the empty
                    // state.
                    EmptyStates.show(Strings.format(2131886245, new Object[]{str4, Formatters.formatValue(itemRef.filters, composer3)}, composer3),
                            Strings.format(2131886244, new Object[]{str4}, composer3), callback02,
                            CommonUtils.paddingDefault(EmptyModifier.INSTANCE, 0.0f, 88.0f, 0.0f, 0.0f, 13), composer3, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                String str5 = (String) label;
                Function0 callback03 = (Function0) state;
                UiDetails groupCount = (UiDetails) extra;
                ItemScope itemScope3 = (ItemScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = (Integer) obj3;
                itemScope3.getClass();
                if (composer4.shouldExecute(intValue4 & 1, (intValue4 & 17) != 16)) {
                    String title = Strings.format(2131886240, new Object[]{str5}, composer4);
                    Modifier2 padding = CommonUtils.paddingDefault(EmptyModifier.INSTANCE, 16.0f, 8.0f, 16.0f, 0.0f, 8);
                    Object[] args = new Object[1];
                    // Same header as kind 2, except that the count comes from
                    // UiDetails.serverCount.
                    int count = groupCount.serverCount;
                    args[0] = Formatters.formatCount(count);
                    String subtitle = Strings.plural(2131755009, count, args, composer4);
                    SectionHeaders.header(IconKind.Fastest, title, callback03, padding, null, subtitle, false, null, false, 1, composer4, 805306374, 464);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                UiNames groupInfo = (UiNames) state;
                String str6 = (String) label;
                Function0 callback04 = (Function0) extra;
                ItemScope itemScope4 = (ItemScope) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = (Integer) obj3;
                itemScope4.getClass();
                if (composer5.shouldExecute(intValue5 & 1, (intValue5 & 17) != 16)) {
                    Object[] objArr = new Object[2];
                    objArr[0] = str6;
                    UiNames groupInfoImpl = groupInfo;
                    List arrayList = groupInfoImpl.names;
                    str6.getClass();
                    // joinNames combines label with the names list and two resource strings; a
                    // null result switches the detail to a fixed grouped string.
                    String joinWithLimit = Formatters.joinNames(str6, Strings.get(2131886333, composer5), Strings.get(2131886334, composer5), arrayList);
                    objArr[1] = Formatters.formatValue(groupInfoImpl.protocols, composer5);
                    String message = Strings.format(2131886245, objArr, composer5);
                    String detail;
                    // When joinNames returns a value, the detail is formatted around the joined
                    // names inside its own group; when it returns null, ComposeStrings.grouped
                    // supplies the detail and passes its own group key.
                    if (joinWithLimit != null) {
                        composer5.startGroup(-310115220);
                        detail = Strings.format(2131886244, new Object[]{joinWithLimit}, composer5);
                        composer5.endGroup(false);
                    } else {
                        detail = ComposeStrings.grouped(composer5, -310002473, 2131886243, composer5, false);
                    }
                    EmptyStates.show(message, detail, callback04, CommonUtils.paddingDefault(EmptyModifier.INSTANCE, 0.0f, 88.0f, 0.0f, 0.0f, 13), composer5, 0);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                ToggleState toggleState = (ToggleState) label;
                // enabled decides whether the first switch, which runs toggleState.action, is
                // shown; the second switch is always shown and runs callback05.
                boolean z = toggleState.enabled;
                ServiceCleaner serviceCleaner = (ServiceCleaner) state;
                Function0 callback05 = (Function0) extra;
                FillModifierHolder fillModifierHolder = (FillModifierHolder) obj;
                Composer composer6 = (Composer) obj2;
                int intValue6 = (Integer) obj3;
                fillModifierHolder.getClass();
                if (composer6.shouldExecute(intValue6 & 1, (intValue6 & 17) != 16)) {
                    Modifier2 modifier = EmptyModifier.INSTANCE;
                    if (z) {
                        composer6.startGroup(-1468601633);
                        // The focus requester from serviceCleaner goes to exactly one switch: this
                        // one when enabled, otherwise the second; with a null serviceCleaner
                        // neither switch gets it.
                        ToggleSwitchDefaults.toggleSwitch(Strings.get(2131886699, composer6), (Function0) toggleState.action, serviceCleaner != null ? FocusModifiers.requester(modifier, serviceCleaner) : modifier, null, null, false, composer6, 0, 120);
                        composer6.endGroup(false);
                    } else {
                        composer6.startGroup(-1468359461);
                        composer6.endGroup(false);
                    }
                    ToggleSwitchDefaults.toggleSwitch(Strings.get(2131886774, composer6), callback05, serviceCleaner != null && !z ? FocusModifiers.requester(modifier, serviceCleaner) : modifier, null, null, false, composer6, 0, 120);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ReconnectPolicy reconnectPolicy = (ReconnectPolicy) label;
                Function1 resultCallback = (Function1) state;
                ServiceCleaner serviceCleaner2 = (ServiceCleaner) extra;
                ColumnContent columnContent = (ColumnContent) obj;
                Composer composer7 = (Composer) obj2;
                int intValue7 = (Integer) obj3;
                columnContent.getClass();
                if (composer7.shouldExecute(intValue7 & 1, (intValue7 & 17) != 16)) {
                    // A full-width column whose children use a SpacedArrangement of 2.0 and the
                    // default horizontal alignment.
                    Modifier2 fill = LayoutHelpers.fillWidth(EmptyModifier.INSTANCE);
                    ColumnPolicy rememberIo = IoCache.rememberIo(new SpacedArrangement(2.0f, true, new ErrorLog((byte) 14)), Alignments.HORIZONTAL_DEFAULT, composer7, 6);
                    int keyHash = Long.hashCode(composer7.compoundKeyHash);
                    LocalsMap locals = composer7.currentLocals();
                    Modifier2 materialized = ModifierMaterializer.materialize(composer7, fill);
                    NodeCompanion.INSTANCE.getClass();
                    composer7.startNode();
                    if (composer7.inserting) {
                        composer7.createNode(NodeConstructors.LAYOUT_NODE);
                    } else {
                        composer7.useNode();
                    }
                    NodeUpdates.set(NodeSetters.SET_POLICY, composer7, rememberIo);
                    NodeUpdates.set(NodeSetters.SET_LOCALS, composer7, locals);
                    NodeUpdates.set(NodeSetters.SET_KEY_HASH, composer7, Integer.valueOf(keyHash));
                    NodeUpdates.markUpdated(composer7);
                    NodeUpdates.set(NodeSetters.SET_MODIFIER, composer7, materialized);
                    // This group wraps the loop and is closed by endGroup(false) after it; the
                    // endGroup(true) that follows closes the column node.
                    composer7.startGroup(945175870);
                    // one selectable row per option, with its title and description
                    for (ReconnectPolicy option : (Iterable<ReconnectPolicy>) ReconnectPolicy.ENTRIES) {
                        option.getClass();
                        int ordinal = option.ordinal();
                        int titleRes;
                        // Ordinals 0 to 2 map to title resources; any other ordinal calls
                        // ErrorLog.unreachable, and invoke then returns null instead of Unit.
                        if (ordinal == 0) {
                            titleRes = 2131886146;
                        } else if (ordinal == 1) {
                            titleRes = 2131886145;
                        } else if (ordinal == 2) {
                            titleRes = 2131886148;
                        } else {
                            ErrorLog.unreachable();
                            return null;
                        }
                        String title = Strings.get(titleRes, composer7);
                        boolean selected = option == reconnectPolicy;
                        // The select callback is rebuilt when resultCallback or this option's
                        // ordinal has changed, or when nothing was remembered yet; otherwise the
                        // stored OptionSelectLambda is reused.
                        boolean changedInstance = composer7.changed(resultCallback) | composer7.changedInt(option.ordinal());
                        Object remembered = composer7.rememberedValue();
                        if (changedInstance || remembered == RememberSentinel.EMPTY) {
                            remembered = new OptionSelectLambda(resultCallback, option, (byte) 1);
                            composer7.updateRememberedValue(remembered);
                        }
                        Function0 callback06 = (Function0) remembered;
                        Modifier2 modifier = EmptyModifier.INSTANCE;
                        // Only the row equal to the current reconnectPolicy is marked selected and
                        // gets the selected focus requester from serviceCleaner2.
                        Modifier2 rowModifier = option == reconnectPolicy ? FocusModifiers.selectedRequester(modifier, serviceCleaner2) : modifier;
                        int ordinal2 = option.ordinal();
                        int descriptionRes;
                        // Description resources follow the same ordinal mapping and failure path
                        // as the titles.
                        if (ordinal2 == 0) {
                            descriptionRes = 2131886683;
                        } else if (ordinal2 == 1) {
                            descriptionRes = 2131886682;
                        } else if (ordinal2 == 2) {
                            descriptionRes = 2131886684;
                        } else {
                            ErrorLog.unreachable();
                            return null;
                        }
                        OptionRows.option(title, selected, callback06, rowModifier, Strings.get(descriptionRes, composer7), composer7, 0);
                    }
                    composer7.endGroup(false);
                    composer7.endGroup(true);
                    return Unit.INSTANCE;
                }
                // Reached only when shouldExecute returns false.
                composer7.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
    }
}
