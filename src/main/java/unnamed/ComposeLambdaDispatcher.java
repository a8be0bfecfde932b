/*
 * Implements a three-argument function whose behaviour is picked by the kind byte: invoke switches
 * on kind, then casts state and the three arguments to the types that branch expects. Most
 * branches are UI content blocks that take a receiver scope, a UiComposer and an Integer flag
 * word, and either emit content or call skipGroup. Several branches keep lambdas or state in
 * composer slots, reading nextSlot and storing a new value when a key changed or the slot holds
 * the EMPTY marker, so slot reads must happen in the same order on every call. Other branches
 * handle text selection changes, pointer tracking, route building and cancellation handlers.
 */
package unnamed;

import com.valtatix.android.internal.common.modal.data.model.Wallet;
import com.valtatix.appkit.ui.components.internal.snackbar.SnackBarEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.selects.SelectInstance;
import kotlinx.coroutines.sync.MutexImpl;
import kotlinx.coroutines.sync.SemaphoreAndMutexImpl;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class ComposeLambdaDispatcher implements Function3 {
    /**
     * Selects the switch branch in invoke; any value above 19 falls through to the default branch,
     * which treats state as an ActionState.
     */
    public final byte kind;
    /**
     * Captured value whose real type depends on kind; a kind/state pairing that doesn't match
     * fails with ClassCastException at that branch's first cast.
     */
    public final Object state;

    public ComposeLambdaDispatcher(Object state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        // These locals are read once and shared by several branches: the node factory for emitted
        // nodes, the EMPTY marker that tells an unfilled slot, and the empty modifier used as the
        // base of size and clip chains.
        byte kind = this.kind;
        NodeFactory providerKey = ProviderDefaults.NODE_FACTORY;
        EmptySlot emptyMarker = Markers.EMPTY;
        EmptyModifier companion = EmptyModifier.INSTANCE;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                ReadableState approved = (StateHolder4) this.state;
                ContentScope receiver = (ContentScope) arg1;
                UiComposer composer = (UiComposer) arg2;
                int flags = ((Integer) arg3).intValue();
                receiver.getClass();
                byte bit = (byte) (flags & 1);
                // shouldRun gets bit 0 and a boolean that is false only when bit 4 is set and bit
                // 0 is clear: flags 16 gives false, so the composer may skip, while 0 or 17 give
                // true.
                if (composer.shouldRun(bit, (flags & 17) != 16)) {
                    // Reads the current value of the captured state holder on each run, so the
                    // screen shows whatever UiState it holds at that moment.
                    BaseValue.renderScreen((UiState) approved.getValue(), DpUtils.DEFAULT, Alignments.CENTER, null, false, composer, 48, 24);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 1: {
                CloseHandler closer = (CloseHandler) this.state;
                LayoutScope scope = (LayoutScope) arg1;
                UiComposer composer = (UiComposer) arg2;
                int flags = ((Integer) arg3).intValue();
                scope.getClass();
                byte bit = (byte) (flags & 1);
                if (composer.shouldRun(bit, (flags & 17) != 16)) {
                    // The action lambda is rebuilt only when closer differs from the reference
                    // last seen or the slot is still EMPTY; otherwise the stored one is reused, so
                    // closer.bind gets the same instance across runs.
                    boolean closerKey = composer.changedRef(closer);
                    Object stored = composer.nextSlot();
                    if (closerKey || stored == emptyMarker) {
                        // Method-reference style lambda that calls the closer's closed() method.
                        ActionLambda action = new ActionLambda(0, closer, CloseHandler.class, "closed", "closed()V", 0, (byte) 4);
                        composer.storeSlot(action);
                        stored = action;
                    }
                    closer.bind((kotlin.jvm.functions.Function0) stored, composer, 0);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 2: {
                StatusFlags sel = (StatusFlags) this.state;
                FillModifierHolder setter = (FillModifierHolder) arg1;
                UiComposer composer = (UiComposer) arg2;
                int flags = ((Integer) arg3).intValue();
                setter.getClass();
                // When neither bit 1 nor bit 2 is set, the receiver's change state is computed
                // here: 4 if changed, 2 if not.
                if ((flags & 6) == 0) {
                    flags |= composer.changedObject(setter) ? 4 : 2;
                }
                // Mask 19 covers bits 0, 1 and 4, so skipping is allowed only for an unchanged
                // receiver with bit 4 set; flags 16 unchanged becomes 18 and may skip, while 16
                // changed becomes 20 and runs.
                if (composer.shouldRun(flags & 1, (flags & 19) != 18)) {
                    // useFirstLabel wins over useSecondLabel; the third string is used only when
                    // both are false.
                    Object label = FontResolver.resolveString(sel.useFirstLabel ? 2131886425 : sel.useSecondLabel ? 2131886426 : 2131886427, composer);
                    LocalKey themeKey = ThemeLocals.THEME;
                    // Passes bits 1 to 3 of flags through and adds 3072 to the callee's flag word.
                    TextRenderer.render(setter, (String) label, null, true, ((ThemeConfig) composer.readLocal(themeKey)).color, 0, 0, composer, (flags & 14) | 3072, 50);
                    DrawableRef drawable = UiUtils.resolveDrawable(2131165800, composer);
                    // Text and icon share one tint, both read from the same theme local.
                    long tint = ((ThemeConfig) composer.readLocal(themeKey)).color;
                    IconRenderer.draw(drawable, null, DpUtils.withSize(companion, 20.0f), tint, composer, 440, 0);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 3:
                // Builds the channel's cancellation handler for a select receive (ComposeBlockLambda kind 1).
                return new ComposeBlockLambda(arg3, this.state, arg1, (byte) 1);
            case 4: {
                Wallet wallet = (Wallet) this.state;
                ((Boolean) arg1).getClass();
                UiComposer composer = (UiComposer) arg2;
                if (composer.shouldRun(((Integer) arg3).intValue() & 1, (((Integer) arg3).intValue() & 17) != 16)) {
                    // Emits a layout node: provided values, locals map, key hash and modifier are
                    // each written only when they changed, and emitUnitValue sits between the hash
                    // and the modifier; the closeGroup(true) below ends this node.
                    ProvidedValues provided = CompositionLocals.provide(LocalKeys.CONTENT, false);
                    Object hash = Long.hashCode(composer.keyHash);
                    Object ctx = (LocalsMap) composer.localMap();
                    UiModifier mod = LayoutModifiers.layoutModifier(composer, companion);
                    composer.beginNode();
                    // A new node is made while the composer is inserting; otherwise the existing
                    // node at this position is reused.
                    if (composer.isInserting) {
                        composer.makeNode(providerKey);
                    } else {
                        composer.reuseNode();
                    }
                    CommonUtils.updateStateIfChanged(TypeConstructors.KEY_PROVIDED, composer, provided);
                    CommonUtils.updateStateIfChanged(TypeConstructors.KEY_CONTEXT, composer, ctx);
                    CommonUtils.updateStateIfChanged(TypeConstructors.KEY_HASH, composer, hash);
                    CommonUtils.emitUnitValue(composer);
                    CommonUtils.updateStateIfChanged(TypeConstructors.KEY_MODIFIER, composer, mod);
                    String url = wallet.getImageUrl();
                    // The image gets a 40 size, a 1-width border in the theme's primary colour
                    // with 12-radius rounded corners, and a clip to the same shape.
                    UiModifier modClip = ModifierOps.clipTo(ErrorScopes.withBorder(DpUtils.withSize(companion, 40.0f), 1.0f, ((ThemeColors) composer.readLocal(LocalThemeKeys.LOCAL_COLORS)).primary, CornerShapes.rounded(12.0f)), CornerShapes.rounded(12.0f));
                    WalletUiUtils.showMessage(url, false, (e34) modClip, (eh2) composer, 0);
                    // Both branches open a group with a different key, so switching between
                    // installed and not installed replaces the group instead of changing it in
                    // place.
                    if (wallet.isWalletInstalled()) {
                        composer.openGroup(1343618214);
                        WalletUiUtils.drawWalletConnectLogo(6, (eh2) composer);
                        composer.closeGroup(false);
                    } else {
                        composer.openGroup(1343676835);
                        composer.closeGroup(false);
                    }
                    composer.closeGroup(true);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 5: {
                SelectionHost host = (SelectionHost) this.state;
                int start = (Integer) arg1;
                int end = (Integer) arg2;
                boolean fromBuffer = ((Boolean) arg3).booleanValue();
                // Values from the caller that did not come from the buffer are pushed onto it as
                // start then end.
                if (!fromBuffer) {
                    host.valueBuffer.push(start);
                    host.valueBuffer.push(end);
                }
                if (!host.hasValue) {
                    return false;
                }
                // The current selection is packed into a long with start in the high 32 bits and
                // end in the low 32; for example start 2 and end 5 is (2L << 32) | 5.
                long index = host.textValue.selection;
                int edgeIndex = TextRanges.INVALID;
                // A range equal to the current selection changes nothing and returns false.
                if (start == (int) (index >> 32) && end == (int) (index & 0xFFFFFFFFL)) {
                    return false;
                }
                int clamped = Math.min(start, end);
                TextOverflowMode overflowNone = TextOverflowMode.None;
                // A range with a negative bound or one past the text length is rejected: handles
                // are hidden, overflow mode is reset, and no change is sent.
                if (clamped < 0 || Math.max(start, end) > host.textValue.annotated.text.length()) {
                    host.clipboardModel.setShowHandles(false);
                    host.clipboardModel.setOverflowMode(overflowNone);
                    return false;
                }
                // Buffered values and collapsed ranges (start == end) hide the handles; only a
                // non-empty range from the caller turns selecting on.
                if (fromBuffer || start == end) {
                    host.clipboardModel.setShowHandles(false);
                    host.clipboardModel.setOverflowMode(overflowNone);
                } else {
                    host.clipboardModel.setSelecting(true);
                }
                // The new value keeps the annotated text and replaces only the selection range,
                // and the Boolean true tells the caller a change was dispatched.
                FieldValue newValue = new FieldValue(host.textValue.annotated, CommonUtils.packRange(start, end), null);
                host.callbacks.onChange.invoke(newValue);
                return true;
            }
            case 6: {
                UiDetails selection = (UiDetails) this.state;
                ContentReceiver receiver = (ContentReceiver) arg1;
                UiComposer composer = (UiComposer) arg2;
                int flags = ((Integer) arg3).intValue();
                receiver.getClass();
                if (composer.shouldRun(flags & 1, (flags & 17) != 16)) {
                    Set selected = selection.protocols;
                    Function1 labeler = TextHelpers.rememberLabeler(composer);
                    // Two separator strings go to joinWithLast, one between the earlier labels and
                    // one before the last label.
                    String separator = FontResolver.resolveString(2131886333, composer);
                    String lastSeparator = FontResolver.resolveString(2131886334, composer);
                    Object joined = null;
                    // Only list the chosen kinds when some, but not all, of them are selected
                    if (!selected.isEmpty()) {
                        kotlin.enums.EnumEntries all = ConnectionProtocol.entries;
                        if (!selected.containsAll(all)) {
                            // Walks the enum entries instead of the set, so the chosen labels
                            // follow declaration order no matter how the set iterates.
                            ArrayList chosen = new ArrayList<>();
                            for (Object kindEntry : all) {
                                if (selected.contains((ConnectionProtocol) kindEntry)) {
                                    chosen.add(kindEntry);
                                }
                            }
                            // Capacity comes from the chosen list's size, with 10 as the fallback
                            // that sizeOrDefault provides.
                            ArrayList labels = new ArrayList<>(CollectionUtils.sizeOrDefault(chosen, 10));
                            for (Object kindEntry : chosen) {
                                labels.add(labeler.invoke(kindEntry));
                            }
                            joined = TextHelpers.joinWithLast(labels, separator, lastSeparator);
                        }
                    }
                    // A null joined value means no protocols, or all of them, were selected; only
                    // an empty group with its own key is emitted then.
                    if (joined == null) {
                        composer.openGroup(-720508693);
                        composer.closeGroup(false);
                    } else {
                        composer.openGroup(-720508692);
                        // The joined labels fill the single placeholder of the format string, and
                        // the caption is rendered at size 12.
                        TextRenderer.renderCaption(FontResolver.resolveFormatted(2131886192, new Object[]{joined}, composer), null, 12.0f, composer, 384, 2);
                        composer.closeGroup(false);
                    }
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 7: {
                PointerHandler handler = (PointerHandler) this.state;
                PointerEvent previous = (PointerEvent) arg1;
                PointerEvent current = (PointerEvent) arg2;
                GestureInfo info = (GestureInfo) arg3;
                // Only the current event's position is recorded; the previous event and the
                // gesture info are not used.
                long position = current.position;
                handler.tracker.record(position, PointerModes.DEFAULT_MODE);
                return unit;
            }
            case 8: {
                ExploreHandler listener = (ExploreHandler) this.state;
                ContentReceiver receiver = (ContentReceiver) arg1;
                UiComposer composer = (UiComposer) arg2;
                int flags = ((Integer) arg3).intValue();
                receiver.getClass();
                if (composer.shouldRun(flags & 1, (flags & 17) != 16)) {
                    ButtonSlot leading = ButtonSlots.LEADING;
                    PaddingSpec padding = LayoutHelpers.paddingOf(0.0f, 1);
                    ButtonSlot trailing = ButtonSlots.TRAILING;
                    // The click lambda is kept in a slot and rebuilt only when listener changes,
                    // so the button gets a stable callback between runs.
                    boolean keyB1 = composer.changedRef(listener);
                    Object stored3 = composer.nextSlot();
                    if (keyB1 || stored3 == emptyMarker) {
                        stored3 = new ListenerLambda(listener, (byte) 0);
                        composer.storeSlot(stored3);
                    }
                    StyledButtons.styledButton(leading, "Explore all", null, padding, trailing, false, (kotlin.jvm.functions.Function0) stored3, composer, 27702, 36);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 9: {
                ShapeType modRotate = (ShapeType) this.state;
                UiModifier receiver = (UiModifier) arg1;
                UiComposer composer = (UiComposer) arg2;
                int flags = ((Integer) arg3).intValue();
                receiver.getClass();
                // Unlike the content branches, this one returns a modifier and wraps its work in
                // its own group with no skip check, so it runs on every call.
                composer.openGroup(-1631709205);
                long bright = ((ThemeColors) composer.readLocal(LocalThemeKeys.LOCAL_COLORS)).background;
                Object stored = composer.nextSlot();
                // The float holder is created only when the slot is EMPTY and is never replaced,
                // so its value lives as long as this slot.
                if (stored == emptyMarker) {
                    stored = new FloatHolder(0.0f);
                    composer.storeSlot(stored);
                }
                FloatHolder floatState = (FloatHolder) stored;
                EffectHost transition = BaseValue.createTransition("rotation", composer, 0);
                float target = floatState.read();
                TweenSpec animSpec = AnimationSpecs.tween(1000, 2, Easings.LINEAR);
                // Animates from 0 to the holder's current value using a looping wrapper around the
                // tween spec, under the label rotation.
                AnimatedValue fadeAnim = BaseValue.animateFloatValue(transition, 0.0f, target, new LoopAnimationSpec(animSpec), "rotation", composer, 28728, 0);
                UiModifier clipped = (UiModifier) LayoutHelpers.addPadding(ModifierOps.clipTo(companion, modRotate), 4.0f);
                // The non-short-circuit | makes every changed check run even after one returns
                // true, so each check is made on every run; the draw lambda is rebuilt if any of
                // the five differs.
                boolean equalBg = composer.changedFloat(4.0f) | composer.changedObject(modRotate) | composer.changedLong(bright) | composer.changedFloat(0.25f) | composer.changedObject(fadeAnim);
                Object stored2 = composer.nextSlot();
                if (equalBg || stored2 == emptyMarker) {
                    BranchLambda branch = new BranchLambda(modRotate, bright, floatState, fadeAnim);
                    composer.storeSlot(branch);
                    stored2 = branch;
                }
                // The draw lambda is applied to the clipped, 4-padded modifier, and 8 more padding
                // is added around the result.
                UiModifier drawable = IntArrayHasher.drawWith(clipped, (Function1) stored2);
                UiModifier finalMod = (UiModifier) LayoutHelpers.addPadding(drawable, 8.0f);
                composer.closeGroup(false);
                return finalMod;
            }
            case 10: {
                SnackBarEvent event = (SnackBarEvent) this.state;
                SnackBarScope scope = (SnackBarScope) arg1;
                UiComposer composer = (UiComposer) arg2;
                int flags = ((Integer) arg3).intValue();
                scope.getClass();
                if (composer.shouldRun(flags & 1, (flags & 17) != 16)) {
                    SnackBarViews.showSnackBar(event, composer, 0);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 11:
                // Builds the handler that unlocks when a select lock is cancelled (ComposeBlock kind 12).
                return new ComposeBlock(this.state, arg2, (byte) 12);
            case 12: {
                ClientType fillMod = (ClientType) this.state;
                List colScope = (List) arg1;
                UiComposer composer = (UiComposer) arg2;
                int flags = ((Integer) arg3).intValue();
                colScope.getClass();
                // Same change check as in case 2, except bit 8 chooses between changedObject and
                // changedRef for the list.
                if ((flags & 6) == 0) {
                    byte bit = (byte) (flags & 8);
                    flags |= (bit == 0 ? composer.changedObject(colScope) : composer.changedRef(colScope)) ? 4 : 2;
                }
                if (composer.shouldRun(flags & 1, (flags & 19) != 18)) {
                    // Bits 1 to 3 of flags are passed on to renderItems as its flag word.
                    ItemRenderers.renderItems(colScope, fillMod, composer, flags & 14);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 13: {
                TaggedHolder holder = (TaggedHolder) this.state;
                int index = ((Integer) arg1).intValue();
                String name = (String) arg2;
                NavType annotation = (NavType) arg3;
                name.getClass();
                annotation.getClass();
                // The annotation is tested only for being a CollectionNavType; its other details
                // are not used.
                boolean isPlaceholder = annotation instanceof CollectionNavType;
                // Collection-typed and optional arguments go to the query, the rest extend the path
                PathKind resultKind = (isPlaceholder || ((kotlinx.serialization.KSerializer) holder.primary).getDescriptor().isElementOptional(index)) ? PathKind.QUERY : PathKind.PATH;
                // Ordinal 0 appends to the path text and ordinal 1 adds a query parameter; any
                // other ordinal goes to ErrorLog.fail and returns null.
                switch (resultKind.ordinal()) {
                    case 0: {
                        // The argument name is wrapped in braces, then joined to the current path
                        // text with a slash separator.
                        String name2 = TextJoin.join("{", name, "}");
                        holder.tertiary = TextJoin.join((String) holder.tertiary, "/", name2);
                        return unit;
                    }
                    case 1: {
                        String value = "{" + name + "}";
                        // The query parameter is keyed by the name, and its value is the same name
                        // in braces, such as id mapped to {id}.
                        holder.addQueryParameter(name, value);
                        return unit;
                    }
                    default: {
                        ErrorLog.fail();
                        return null;
                    }
                }
            }
            case 14:
                // Gives the permit back.
                ((SemaphoreAndMutexImpl) this.state).release(); return Unit.INSTANCE;
            case 15: {
                OptionKind opts = (OptionKind) this.state;
                ShapeType columnScope = (ShapeType) arg1;
                UiComposer composer = (UiComposer) arg2;
                int flags = ((Integer) arg3).intValue();
                columnScope.getClass();
                // Same change check as case 2; the result then goes to drawOptionRow shifted left
                // by 3 and masked with 112, which moves bits 1 to 3 into bits 4 to 6, so 4 becomes
                // 32.
                if ((flags & 6) == 0) {
                    flags |= composer.changedObject(columnScope) ? 4 : 2;
                }
                if (composer.shouldRun(flags & 1, (flags & 19) != 18)) {
                    AppUtilities.drawOptionRow(opts, columnScope, (eh2) composer, flags << 3 & 112);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 16: {
                ClipboardViewModel clipModel = (ClipboardViewModel) this.state;
                UiModifier modifier = (UiModifier) arg1;
                UiComposer composer = (UiComposer) arg2;
                int flags = ((Integer) arg3).intValue();
                composer.openGroup(1980580247);
                RouteCallback dispatcher = (RouteCallback) composer.readLocal(PlatformLocals.LOCAL_DISPATCHER);
                Object stored4 = composer.nextSlot();
                // A state holding LongValue 0 is created once and then shared by both lambdas
                // below, letting the tap and dispatch handlers work on one value.
                if (stored4 == emptyMarker) {
                    stored4 = StateFactory.newState(new LongValue(0L));
                    composer.storeSlot(stored4);
                }
                StateHolder4 tapState = (StateHolder4) stored4;
                boolean keyB3 = composer.changedRef(clipModel);
                Object stored5 = composer.nextSlot();
                // The tap lambda depends on the view model by reference and the dispatch lambda on
                // the dispatcher object; each is rebuilt only when its own key changes.
                if (keyB3 || stored5 == emptyMarker) {
                    stored5 = new ViewModelLambda(clipModel, tapState, (byte) 1);
                    composer.storeSlot(stored5);
                }
                kotlin.jvm.functions.Function0 onTap = (kotlin.jvm.functions.Function0) stored5;
                boolean keyB4 = composer.changedObject(dispatcher);
                Object stored6 = composer.nextSlot();
                if (keyB4 || stored6 == emptyMarker) {
                    stored6 = new DispatcherLambda(dispatcher, tapState, (byte) 0);
                    composer.storeSlot(stored6);
                }
                Function1 onDispatch = (Function1) stored6;
                // Both handlers are packed into a ComposeBlock of kind 16 inside a
                // ComposedModifier and chained after the incoming modifier, which is then
                // returned.
                UiModifier updated = modifier.then(new ComposedModifier(new ComposeBlock(onTap, onDispatch, (byte) 16)));
                composer.closeGroup(false);
                return updated;
            }
            case 17: {
                ArgsHolder argsHolder = (ArgsHolder) this.state;
                RowContent rowScope = (RowContent) arg1;
                UiComposer composer = (UiComposer) arg2;
                int flags = ((Integer) arg3).intValue();
                rowScope.getClass();
                if (composer.shouldRun(flags & 1, (flags & 17) != 16)) {
                    // The 32-size box gets the fill colour from the colour-set local and small
                    // radii, and the emitted node's modifier is built from it.
                    UiModifier mod = CollectionUtils2.withBackground(DpUtils.withSize(companion, 32.0f), ((ThemeSpec) composer.readLocal(LocalColorSets.LOCAL)).fillColor, Radii.SMALL);
                    ProvidedValues accentKey = CompositionLocals.provide(LocalKeys.ACCENT, false);
                    Object ctx = Long.hashCode(composer.keyHash);
                    Object comp = (LocalsMap) composer.localMap();
                    UiModifier umod = LayoutModifiers.layoutModifier(composer, mod);
                    // Same node emission order as case 4, with accent values provided in place of
                    // content values.
                    composer.beginNode();
                    if (composer.isInserting) {
                        composer.makeNode(providerKey);
                    } else {
                        composer.reuseNode();
                    }
                    CommonUtils.updateStateIfChanged(TypeConstructors.KEY_PROVIDED, composer, accentKey);
                    CommonUtils.updateStateIfChanged(TypeConstructors.KEY_CONTEXT, composer, comp);
                    CommonUtils.updateStateIfChanged(TypeConstructors.KEY_HASH, composer, ctx);
                    CommonUtils.emitUnitValue(composer);
                    CommonUtils.updateStateIfChanged(TypeConstructors.KEY_MODIFIER, composer, umod);
                    // The image loaded from argsHolder is drawn at size 18 inside the box, and
                    // closeGroup(true) ends the node.
                    IconPainter.draw(BaseValue.loadImage(argsHolder, composer), null, DpUtils.withSize(companion, 18.0f), 0L, composer, 440, 8);
                    composer.closeGroup(true);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 18: {
                Double dVal = (Double) this.state;
                RowContent rowScope = (RowContent) arg1;
                UiComposer composer = (UiComposer) arg2;
                int flags = ((Integer) arg3).intValue();
                rowScope.getClass();
                if (composer.shouldRun(flags & 1, (flags & 17) != 16)) {
                    // The null and non-null branches open groups with different keys; the one
                    // closeGroup below ends whichever group was opened.
                    if (dVal == null) {
                        composer.openGroup(-885518989);
                    } else {
                        composer.openGroup(-305661374);
                        FontResolver.renderAmount(dVal, null, 0.0f, null, composer, 3072, 6);
                    }
                    composer.closeGroup(false);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 19: {
                TextInfo tokenInfo = (TextInfo) this.state;
                RowContent loadScope = (RowContent) arg1;
                UiComposer composer = (UiComposer) arg2;
                int flags = ((Integer) arg3).intValue();
                loadScope.getClass();
                if (composer.shouldRun(flags & 1, (flags & 17) != 16)) {
                    // The divider is drawn only for a selected token, but the text is always drawn
                    // after the group closes.
                    if (tokenInfo.isSelected) {
                        composer.openGroup(2005503109);
                        LayoutHelpers.renderDivider(0, composer);
                    } else {
                        composer.openGroup(2041069613);
                    }
                    composer.closeGroup(false);
                    // The text style sets the OpenType tnum feature, so digits get equal widths
                    // and columns of numbers line up.
                    TextComposables.text(tokenInfo.text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                            ResolvedFamily.create(FontFamilies.REGULAR, 0L, 0L, null, null, "tnum", 0L, 0L, null, null, 0, 16777151),
                            composer, 0, 0, 65534);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            default: {
                ActionState state = (ActionState) this.state;
                RowContent rowScope = (RowContent) arg1;
                UiComposer composer = (UiComposer) arg2;
                int flags = ((Integer) arg3).intValue();
                rowScope.getClass();
                // Same change check as case 12, with bit 8 choosing changedObject or changedRef
                // for the row scope.
                if ((flags & 6) == 0) {
                    flags |= ((flags & 8) == 0 ? composer.changedObject(rowScope) : composer.changedRef(rowScope)) ? 4 : 2;
                }
                if (composer.shouldRun(flags & 1, (flags & 19) != 18)) {
                    // Three outcomes, each in its own keyed group: nothing for null, an error
                    // label for ErrorState, otherwise the row content with bits 1 to 3 of flags.
                    if (state == null) {
                        composer.openGroup(-688029938);
                        composer.closeGroup(false);
                    } else if (state instanceof ErrorState) {
                        composer.openGroup(-688028256);
                        Object label = FontResolver.resolveString(2131886303, composer);
                        FontResolver.renderLabel(0, composer, null, (String) label);
                        composer.closeGroup(false);
                    } else {
                        composer.openGroup(-688025768);
                        ButtonSlots.renderContent(rowScope, composer, flags & 14);
                        composer.closeGroup(false);
                    }
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
        }
    }
}
