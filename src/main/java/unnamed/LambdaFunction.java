/*
 * Runs one of many unrelated single-argument bodies behind a single Function1, chosen by a variant
 * byte, casting the stored receiver and the incoming argument to whatever that body needs. Most
 * bodies return Unit or a computed value straight from their case. The two predicate variants
 * break out of the switch and return the shared matches flag instead. Scratch locals declared
 * before the switch are used by the two drag-scroll variants and the navigation default. Whoever
 * builds an instance must pair each variant with the receiver type its case casts to, or invoke
 * fails with ClassCastException, which like every other throwable leaves invoke unchanged.
 */
package unnamed;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.net.Network;

import com.valtatix.android.internal.common.jwt.clientid.GenerateJwtStoreClientIdUseCase;

import java.lang.reflect.Method;
import java.net.InetAddress;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.SendChannel;
import kotlinx.coroutines.future.FutureKt;
import kotlinx.coroutines.internal.ExceptionsConstructorKt;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

// Shared body for several single-argument lambdas; the variant byte selects
// which one runs and the receiver holds its captured value.
public final class LambdaFunction implements Function1 {
    /**
     * Selects the case in invoke; values 0 to 28 have their own case and every other value,
     * including negative bytes, falls to the navigation default.
     */
    public final byte variant;
    /**
     * Captured value for the chosen variant; its required type differs per case and some cases,
     * such as 5 and 7's argument handling, use only part of it.
     */
    public final Object receiver;

    /**
     * The middle parameter is accepted and dropped; only receiver and variant are stored, so both
     * constructors build identical instances.
     */
    public LambdaFunction(Object receiver, Object unused, byte variant) {
        this.variant = variant;
        this.receiver = receiver;
    }

    public LambdaFunction(Object receiver, byte variant) {
        this.variant = variant;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object arg) {
        try {
            byte variant = this.variant;
            // Starts at zero so the early exits of the drag variants return a negated zero,
            // meaning nothing was consumed.
            float consumed = 0.0F;
            int index = 0;
            ChunkLayout chunkLayout = null;
            ScrollLayout scrollLayout = null;
            Object result = null;
            // Defaults to true, which is what variant 1 returns for non-authorized states and
            // variant 22 returns when its predicate is null.
            boolean matches = true;
            Object receiver = this.receiver;
            float delta;
            switch (variant) {
                case 0: {
                    ((ConfigChain) receiver).invoke();
                    return Unit.INSTANCE;
                }

                case 1: {
                    Function1 predicate = (Function1) receiver;
                    AuthState state = (AuthState) arg;
                    // Only authorized states are checked against the predicate; every other state
                    // passes unconditionally.
                    if (state instanceof AuthorizedState) {
                        matches = (Boolean) predicate.invoke(state);
                    }
                    break;
                }

                case 2: {
                    NetworkMonitor monitor = (NetworkMonitor) receiver;
                    String hostname = (String) arg;
                    Network network = monitor.activeNetwork;
                    InetAddress[] allByName;
                    // Prefer resolving through the monitored network, fall back to the default one
                    if (network != null) {
                        allByName = network.getAllByName(hostname);
                        if (allByName != null) {
                            return allByName;
                        }
                    }
                    // An UnknownHostException from either lookup is not caught here; it propagates
                    // through the outer catch unchanged.
                    allByName = InetAddress.getAllByName(hostname);
                    return allByName;
                }

                case 3: {
                    VpnTunnelService vpnTunnelService = (VpnTunnelService) receiver;
                    RulesConfig rules = (RulesConfig) arg;
                    VpnConnectionManager vpnConnectionManager = vpnTunnelService.orchestrator;
                    if (vpnConnectionManager == null) {
                        RuntimeChecks.throwUninitialized("orchestrator");
                        // Throwing here guarantees control never reaches enqueue with a null
                        // manager, even if the helper returned normally.
                        throw null;
                    }
                    vpnConnectionManager.enqueue(new io.fenvetra.dvpnsdk.tunnel.internal.service.UpdateRulesCommand(rules));
                    return Unit.INSTANCE;
                }

                case 4: {
                    EditCommand current = (EditCommand) receiver;
                    EditCommand command = (EditCommand) arg;
                    // The current command gets an arrow marker and all others get three spaces, so
                    // the descriptions line up in a column.
                    String prefix = current == command ? " > " : "   ";
                    int length;
                    int cursor;
                    String label;
                    String description;
                    if (command instanceof CommitTextCommand) {
                        CommitTextCommand commit = (CommitTextCommand) command;
                        // Commit and composing commands are described by text length and cursor
                        // only; the text content itself never appears in the output.
                        length = commit.text.value.length();
                        cursor = commit.newCursorPosition;
                        label = "CommitTextCommand(text.length=";
                        description = LongHashUtil.concatTwoInts(label, length, ", newCursorPosition=", cursor, ")");
                    } else if (!(command instanceof SetComposingTextCommand)) {
                        if (command instanceof SetComposingRegionCommand) {
                            description = ((SetComposingRegionCommand) command).toString();
                        } else if (command instanceof DeleteSurroundingTextCommand) {
                            description = ((DeleteSurroundingTextCommand) command).toString();
                        } else if (command instanceof DeleteSurroundingTextInCodePointsCommand) {
                            description = ((DeleteSurroundingTextInCodePointsCommand) command).toString();
                        } else if (command instanceof SetSelectionCommand) {
                            description = ((SetSelectionCommand) command).toString();
                        } else if (command instanceof FinishComposingTextCommand) {
                            description = "FinishComposingTextCommand()";
                        } else if (command instanceof DeleteAllCommand) {
                            description = "DeleteAllCommand()";
                        } else {
                            Class type = command.getClass();
                            // Kotlin's simple name is null for anonymous classes, which the next
                            // line replaces with a placeholder.
                            String simpleName = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type).getSimpleName();
                            description = "Unknown EditCommand: ".concat(simpleName == null ? "{anonymous EditCommand}" : simpleName);
                        }
                    } else {
                        SetComposingTextCommand composing = (SetComposingTextCommand) command;
                        length = composing.annotatedText.text.length();
                        cursor = composing.newCursorPosition;
                        label = "SetComposingTextCommand(text.length=";
                        description = LongHashUtil.concatTwoInts(label, length, ", newCursorPosition=", cursor, ")");
                    }
                    return prefix.concat(description);
                }

                case 5:
                    // Coroutines helper that tries to build a same-typed copy of the throwable and
                    // yields null when it cannot.
                    return ExceptionsConstructorKt.tryCopyException((Throwable) arg);

                case 6: {
                    Resolver resolver = (Resolver) receiver;
                    ResolveRequest request = (ResolveRequest) arg;
                    WeightSpec weight = request.weight;
                    int style = request.style;
                    int synthesis = request.synthesis;
                    // Re-resolves with the first field cleared to null while keeping weight, style
                    // and synthesis, then unwraps the resolved result's value.
                    return resolver.resolve(new ResolveRequest(null, weight, style, synthesis)).getValue();
                }

                case 7:
                    // Follows the completion-handler convention: a null cause completes the future
                    // normally with Unit, any non-null cause completes it exceptionally with that
                    // throwable.
                    if (arg == null) ((CompletableFuture) receiver).complete(Unit.INSTANCE); else ((CompletableFuture) receiver).completeExceptionally((Throwable) arg); return Unit.INSTANCE;

                case 8:
                    return GenerateJwtStoreClientIdUseCase.a((GenerateJwtStoreClientIdUseCase) receiver, (String) arg);

                case 9: {
                    SendChannel channel = (Channel) receiver;
                    Unit unit = Unit.INSTANCE;
                    // Only the first call sends a signal
                    if (OnceFlags.flag.compareAndSet(false, true)) {
                        ChannelOps.send(channel, unit);
                    }
                    return unit;
                }

                case 10: {
                    ListenDataBlock block = (ListenDataBlock) receiver;
                    RenderScope scope = (RenderScope) arg;
                    RenderSurface surface = scope.getRenderContext().getSurface();
                    RenderCallback callback = block.callback;
                    // The callback is optional; without it the surface is still looked up but
                    // nothing is drawn or notified.
                    if (callback != null) {
                        callback.invoke(surface, (RenderPayload) scope.getRenderContext().payload);
                    }
                    return Unit.INSTANCE;
                }

                case 11: {
                    MessageDispatcher dispatcher = (MessageDispatcher) receiver;
                    Event event = (Event) arg;
                    // The dispatcher handles the event before the optional listener sees it, so
                    // the listener observes post-handling state.
                    dispatcher.handle(event);
                    Function1 listener = dispatcher.listener;
                    if (listener != null) {
                        listener.invoke(event);
                    }
                    return Unit.INSTANCE;
                }

                case 12:
                    ((NavigationContext) receiver).accept(Integer.parseUnsignedInt(((kotlin.UInt) arg).toString()));
                    return Unit.INSTANCE;

                case 13: {
                    Reason settings = (Reason) receiver;
                    ProviderConfig config = (ProviderConfig) arg;
                    String serverName = settings.serverName;
                    String pinnedSha256 = settings.pinnedSha256;
                    // SNI is added only when a server name is configured; otherwise the key is
                    // left unset.
                    if (serverName != null) {
                        config.putString("sni", serverName);
                    }
                    // insecure is true exactly when a pin exists; with a pin the next step also
                    // stores pinSHA256, without one neither key beyond insecure=false is written.
                    config.putBoolean("insecure", pinnedSha256 != null);
                    if (pinnedSha256 != null) {
                        config.putString("pinSHA256", pinnedSha256);
                    }
                    return Unit.INSTANCE;
                }

                case 14: {
                    ConnectionRegistry registry = (ConnectionRegistry) receiver;
                    GattCallback callback = (GattCallback) arg;
                    GattConnection connection = callback.connection;
                    // Closes and clears the connection first so a later removal of the same
                    // callback cannot close it twice.
                    if (connection != null) {
                        connection.closeConnection();
                        callback.connection = null;
                    }
                    MutableItemList entries = registry.entries;
                    Object[] content = entries.content;
                    int size = entries.size;
                    // Linear search for the first entry equal to the callback; index ends at -1
                    // when none matches, and only that first duplicate is removed.
                    while (true) {
                        if (index >= size) {
                            index = -1;
                            break;
                        }
                        if (RuntimeChecks.isEqual((CallbackEntry) content[index], callback)) {
                            break;
                        }
                        index++;
                    }
                    if (index >= 0) {
                        entries.removeAt(index);
                    }
                    // Runs whenever the list ends up empty, including when it was already empty
                    // and nothing was removed.
                    if (entries.size == 0) {
                        registry.onEmpty.invoke();
                    }
                    return Unit.INSTANCE;
                }

                case 15: {
                    Application application = (Application) receiver;
                    org.koin.core.module.Module module = (org.koin.core.module.Module) arg;
                    // Provider that yields the application, registered as a Koin singleton
                    // definition in the root scope with no secondary types yet.
                    ValueLambda provider = new ValueLambda(application, (byte) 25);
                    org.koin.core.qualifier.Qualifier qualifier = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
                    org.koin.core.definition.Kind kind = org.koin.core.definition.Kind.Singleton;
                    org.koin.core.definition.BeanDefinition definition = new org.koin.core.definition.BeanDefinition(qualifier, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Application.class), null, provider, kind, kotlin.collections.CollectionsKt.emptyList());
                    org.koin.core.instance.SingleInstanceFactory instanceFactory = new org.koin.core.instance.SingleInstanceFactory(definition);
                    module.indexPrimaryType(instanceFactory);
                    // The Application singleton is also bound as Context
                    kotlin.reflect.KClass contextType = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Context.class);
                    definition.setSecondaryTypes(kotlin.collections.CollectionsKt.plus(definition.getSecondaryTypes(), contextType));
                    // Builds Koin's mapping key as the type's full name, an empty name segment,
                    // and the qualifier, separated by colons, so Context lookups resolve to the
                    // same single instance factory.
                    String key = new StringBuilder(org.koin.ext.KClassExtKt.getFullName(contextType)).append(':').append("").append(':').append(qualifier).toString();
                    module.getMappings().put(key, instanceFactory);
                    return Unit.INSTANCE;
                }

                case 16:
                    return ((Pattern) receiver).invoke((Integer) arg);

                case 17: {
                    ProcessingQueue queue = (ProcessingQueue) receiver;
                    // The incoming drag amount is negated here and negated again on return, so
                    // callers see consumption in their own sign.
                    delta = -(Float) arg;
                    // Refuses the delta outright when the layout cannot scroll further in that
                    // direction, reporting zero consumed and leaving pendingScroll untouched.
                    if (delta < 0.0F && !queue.canConsumeNegative() || delta > 0.0F && !queue.canConsumePositive()) {
                        return -consumed;
                    }
                    // Precondition: the sub-pixel remainder from the previous drag must already be
                    // within half a pixel.
                    if (!(Math.abs(queue.pendingScroll) <= 0.5F)) {
                        Errors.throwIllegalState("entered drag with non-zero pending scroll");
                    }
                    // Deltas accumulate in pendingScroll until they exceed half a pixel; smaller
                    // amounts are simply stored and reported as fully consumed.
                    if (Math.abs(queue.pendingScroll += delta) > 0.5F) {
                        float pending = queue.pendingScroll;
                        // Rounds the accumulated scroll to whole pixels for the layout shift; for
                        // example 3.4 becomes an offset of 3.
                        int offset = kotlin.math.MathKt.roundToInt(pending);
                        // Tries to shift the current layout in place; a null result means the
                        // shift was impossible and a full remeasure is needed.
                        ScrollLayout shifted = ((ScrollLayout) queue.layoutState.getValue()).copyWithOffset(offset, !queue.lookahead);
                        if (shifted != null) {
                            ScrollLayout lookaheadLayout = queue.lookaheadLayout;
                            // With a lookahead layout, both shifts must succeed; if the lookahead
                            // shift fails, result stays null and the invalidation branch runs.
                            if (lookaheadLayout != null) {
                                ScrollLayout shiftedLookahead = lookaheadLayout.copyWithOffset(offset, true);
                                if (shiftedLookahead != null) {
                                    queue.lookaheadLayout = shiftedLookahead;
                                    scrollLayout = shifted;
                                    result = scrollLayout;
                                }
                            } else {
                                scrollLayout = shifted;
                                result = scrollLayout;
                            }
                        } else {
                            scrollLayout = shifted;
                            result = scrollLayout;
                        }
                        if (result != null) {
                            queue.applyLayout(scrollLayout, queue.lookahead, true);
                            queue.remeasureTrigger.setValue(Unit.INSTANCE);
                            // Reports how much pendingScroll changed across the update together
                            // with the layout now in effect.
                            queue.notifyScrolled(pending - queue.pendingScroll, scrollLayout);
                        } else {
                            // Fallback when the shift could not be applied: invalidate to force a
                            // remeasure and report against the current layout.
                            LayoutInvalidator invalidator = queue.invalidator;
                            if (invalidator != null) {
                                invalidator.invalidate();
                            }
                            queue.notifyScrolled(pending - queue.pendingScroll, queue.currentLayout());
                        }
                    }
                    if (Math.abs(queue.pendingScroll) <= 0.5F) {
                        consumed = delta;
                        return -consumed;
                    }
                    // Leftover beyond half a pixel is subtracted from what counts as consumed and
                    // discarded; for example delta 3.0 with 1.2 still pending reports 1.8
                    // consumed.
                    delta -= queue.pendingScroll;
                    queue.pendingScroll = 0.0F;
                    consumed = delta;
                    return -consumed;
                }

                case 18: {
                    LibraryParams params = (LibraryParams) receiver;
                    return new DisposableLambda(params, (byte) 7);
                }

                case 19: {
                    SavedState savedState = (SavedState) receiver;
                    return new DisposableLambda(savedState, (byte) 9);
                }

                case 20: {
                    AnchorNetMetadata metadata = (AnchorNetMetadata) receiver;
                    int position = (Integer) arg;
                    return metadata.itemAt(metadata.items, position);
                }

                case 21: {
                    ChunkHandle handle = (ChunkHandle) receiver;
                    // Same drag handling as variant 17 for chunk layouts, except it marks the
                    // handle as scrolling and rounds with Math.round.
                    delta = -(Float) arg;
                    if (delta < 0.0F && !handle.canConsumeNegative() || delta > 0.0F && !handle.canConsumePositive()) {
                        return -consumed;
                    }
                    if (!(Math.abs(handle.pendingScroll) <= 0.5F)) {
                        Errors.throwIllegalState("entered drag with non-zero pending scroll");
                    }
                    // Set only after the direction and precondition checks pass, so refused deltas
                    // never mark the handle as scrolling.
                    handle.scrolling = true;
                    if (Math.abs(handle.pendingScroll += delta) > 0.5F) {
                        float pending = handle.pendingScroll;
                        int round = Math.round(pending);
                        ChunkLayout shifted = ((ChunkLayout) handle.layoutState.getValue()).copyWithOffset(round, !handle.lookahead);
                        if (shifted != null) {
                            ChunkLayout lookaheadLayout = handle.lookaheadLayout;
                            if (lookaheadLayout != null) {
                                ChunkLayout shiftedLookahead = lookaheadLayout.copyWithOffset(round, true);
                                if (shiftedLookahead != null) {
                                    handle.lookaheadLayout = shiftedLookahead;
                                    chunkLayout = shifted;
                                    result = chunkLayout;
                                }
                            } else {
                                chunkLayout = shifted;
                                result = chunkLayout;
                            }
                        } else {
                            chunkLayout = shifted;
                            result = chunkLayout;
                        }
                        if (result != null) {
                            handle.applyLayout(chunkLayout, handle.lookahead, true);
                            handle.remeasureTrigger.setValue(Unit.INSTANCE);
                            handle.notifyScrolled(pending - handle.pendingScroll, chunkLayout);
                        } else {
                            LayoutInvalidator invalidator = handle.invalidator;
                            if (invalidator != null) {
                                invalidator.invalidate();
                            }
                            handle.notifyScrolled(pending - handle.pendingScroll, handle.currentLayout());
                        }
                    }
                    // Equivalent to variant 17's ending: leftover beyond half a pixel is removed
                    // from the consumed amount and pendingScroll is reset to zero.
                    if (!(Math.abs(handle.pendingScroll) <= 0.5F)) {
                        delta -= handle.pendingScroll;
                        handle.pendingScroll = 0.0F;
                    }
                    consumed = delta;
                    return -consumed;
                }

                case 22: {
                    java.util.function.Predicate predicate = (java.util.function.Predicate) receiver;
                    // A null predicate matches everything, leaving matches at its default of true.
                    if (predicate != null) {
                        matches = predicate.test(arg);
                    }
                    break;
                }

                case 23: {
                    Set set = (Set) receiver;
                    AttachmentMeta meta = (AttachmentMeta) arg;
                    // Copies the metadata with the receiver set placed first and the remaining
                    // fields passed as placeholders selected by the trailing mask.
                    return AttachmentMeta.copyWithDefaults(meta, set, null, false, false, null, null, false, null, false, 1022);
                }

                case 24:
                    // Forwards the boxed integer to the wrapped function and returns its result
                    // unchanged.
                    return ((Function1) receiver).invoke((Integer) arg);

                case 25: {
                    BatchConverter converter = (BatchConverter) receiver;
                    LayerScope layer = (LayerScope) arg;
                    float progress = ((Number) converter.currentValue()).floatValue();
                    float scaled = ScaleMath.scaledWidth(layer, progress);
                    float base = ScaleMath.baseWidth(layer, progress);
                    // Scales by the ratio of scaled to base width, using 1 when base is zero to
                    // avoid infinity or NaN; for example 150 over 100 gives 1.5.
                    layer.setScale(base == 0.0F ? 1.0F : scaled / base);
                    layer.setPivot(ScaleMath.PIVOT);
                    return Unit.INSTANCE;
                }

                case 26: {
                    Dialog dialog = (Dialog) receiver;
                    // Shows the dialog right away on invocation and hands back a disposable
                    // holding the same dialog for the caller to run later.
                    dialog.show();
                    return new DisposableLambda(dialog, (byte) 10);
                }

                case 27: {
                    SettingsKey settingsKey = (SettingsKey) receiver;
                    SqlStatement binder = (SqlStatement) arg;
                    // Binds the key's name to the statement's first parameter slot.
                    binder.bindString(0, settingsKey.name);
                    return Unit.INSTANCE;
                }

                case 28: {
                    SettingsField settingsField = (SettingsField) receiver;
                    SqlStatement binder = (SqlStatement) arg;
                    binder.bindString(0, settingsField.name);
                    // Name and value go to the first and second parameter slots, in that order.
                    binder.bindString(1, settingsField.value);
                    return Unit.INSTANCE;
                }

                default: {
                    Navigator3 mapper = (Navigator3) receiver;
                    NavEntry entry = (NavEntry) arg;
                    ClassEntry destination = entry.destination;
                    if (destination == null) {
                        destination = null;
                    }
                    // Returns null when the entry has no destination or the mapper cannot resolve
                    // it.
                    if (destination != null) {
                        entry.arguments();
                        ClassEntry resolved = mapper.resolve(destination);
                        if (resolved != null) {
                            // An unchanged destination returns the original entry; a different one
                            // gets a new entry with arguments adapted to the resolved destination.
                            if (resolved.equals(destination)) {
                                result = entry;
                            } else {
                                result = mapper.factory().create(resolved, resolved.adaptArguments(entry.arguments()));
                            }
                        }
                    }
                    return result;
                }
            }
            // Reached only by variants 1 and 22, which break out of the switch; the boolean is
            // boxed as the Function1 result.
            return matches;
        } catch (Throwable thrown) {
            // Wraps every variant, so checked exceptions such as lookup failures reach the caller
            // undeclared and unwrapped.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows checked exceptions without wrapping them
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is and this
        // method never returns normally.
        throw (T) thrown;
    }
}
