/*
 * A single Function1 with three behaviors, chosen by the kind byte that each constructor sets.
 * Kinds 0 and 2 fill a lazy list builder from the current state, building the location picker rows
 * and the server list rows. Kind 1 forwards a RelayAck event, together with eight captured values,
 * to RelayJsonRpcInteractor.D. All kinds share the eight object slots, but each constructor fills
 * them in its own order, and invoke casts each slot back to the type that constructor stored. A
 * constructor and its branch must therefore change together. Both list branches return Unit, or
 * null after logging a state they do not handle.
 */
package unnamed;

import com.valtatix.android.internal.common.json_rpc.domain.relay.RelayJsonRpcInteractor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.Pair;

public final class RelayListComposer implements Function1 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Function1 callback;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    /**
     * 0 for the locations list, 1 for relay events and 2 for the server list; invoke treats any
     * value other than 0 and 1 like 2.
     */
    public final byte kind;


    public RelayListComposer(AtomicBoolean subscribed, AtomicInteger reconnectAttempts, RelayJsonRpcInteractor jsonRpcInteractor, ArrayList pendingRequests, Function1 jsonRpcRequest, List unsubscribing, List resubscribing, Function1 jsonRpcResult) {
        this.kind = 1;
        this.first = subscribed;
        this.second = reconnectAttempts;
        this.third = jsonRpcInteractor;
        this.fourth = pendingRequests;
        this.callback = jsonRpcRequest;
        this.fifth = unsubscribing;
        this.sixth = resubscribing;
        this.seventh = jsonRpcResult;
    }

    /**
     * Slot order differs from the other constructors: the cleaner goes to fourth, dismiss to
     * second, query to fifth and retry to third.
     */
    public RelayListComposer(ServerListState search, ServiceCleaner reset, Function0 dismiss, String query, Function0 retry, ActionDispatcher dispatcher, StateHolder4 viewModel, Function1 adapter) {
        this.kind = 2;
        this.first = search;
        this.fourth = reset;
        this.second = dismiss;
        this.fifth = query;
        this.third = retry;
        this.sixth = dispatcher;
        this.seventh = viewModel;
        this.callback = adapter;
    }

    /**
     * Here callback holds the function used for each country row, and seventh holds the one given
     * to the search field.
     */
    public RelayListComposer(LocationsState locations, Function0 onDismiss, Function0 onUseCurrent, Function0 onSelect, Function1 adapter, Function1 onOpenSearch, StringResources dispatcher, String query) {
        this.kind = 0;
        this.first = locations;
        this.second = onDismiss;
        this.fifth = query;
        this.sixth = dispatcher;
        this.third = onUseCurrent;
        this.fourth = onSelect;
        this.callback = adapter;
        this.seventh = onOpenSearch;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        Unit unitValue = Unit.INSTANCE;
        Function1 adapter = this.callback;
        // These local names follow the kind 0 slot layout only, and the other branches recast each
        // slot to what their own constructor stored.
        Object onOpenSearch = this.seventh;
        Object dispatcher = this.sixth;
        Object onUseCurrent = this.third;
        Object query = this.fifth;
        Object onDismiss = this.second;
        Object onSelect = this.fourth;
        Object locations = this.first;
        switch (kind) {
            case 0:
                LocationsState locationsState = (LocationsState) locations;
                Function0 function0 = (Function0) onDismiss;
                String str = (String) query;
                StringResources eventSink = (StringResources) dispatcher;
                Function0 function02 = (Function0) onUseCurrent;
                Function0 function03 = (Function0) onSelect;
                Function1 adapter2 = (Function1) onOpenSearch;
                LazyListBuilder builder = (LazyListBuilder) obj;
                // The header and the search field are added for every state, ahead of the
                // state-specific rows.
                LazyListBuilder.itemWithDefaults(builder, "head", null, new ComposableBlock(true, -1811707313, new ComposeBlock(locationsState, eventSink, (byte) 3)), 2);
                LazyListBuilder.itemWithDefaults(builder, "search", null, new ComposableBlock(true, -1188146696, new SearchFieldContent(str, adapter2, (byte) 0)), 2);
                // While loading, the list shows a skeleton header and five placeholder rows, each
                // built from the float pair 96 and 48.
                if (CollectionUtils2.areEqual(locationsState, LocationsLoading.INSTANCE)) {
                    Integer num = 0;
                    Curve25519Field.addSkeletonHeader(builder);
                    ArrayList arrayList = new ArrayList(5);
                    while (num.intValue() < 5) {
                        arrayList.add(new Pair(new FloatEquality(96.0f), new FloatEquality(48.0f)));
                        num = Integer.valueOf(num.intValue() + 1);
                    }
                    Curve25519Field.addSkeletonItems(builder, "skeleton", arrayList, true);
                } else if (CollectionUtils2.areEqual(locationsState, LocationsEmpty.INSTANCE)) {
                    // The no-locations message is wired to the Function0 held in the second slot.
                    Curve25519Field.addMessage(builder, 2131886222, 32.0f, function0);
                } else if (locationsState instanceof LoadedState) {
                    LoadedState loadedState = (LoadedState) locationsState;
                    boolean z = loadedState.searching;
                    List list = loadedState.countries;
                    // Suggestions appear only while not searching: there is always a fastest row,
                    // plus a last row when a last exit is known, so one or two items.
                    if (!z) {
                        LazyListBuilder.itemWithDefaults(builder, "suggested-label", null, OptionalUtils.suggestedLabel, 2);
                        ItemList funnelItemArr = Curve25519Field.newList();
                        funnelItemArr.add("fastest");
                        if (loadedState.lastExit != null) {
                            funnelItemArr.add("last");
                        }
                        ReadOnlyList makeImmutable = Curve25519Field.makeImmutable(funnelItemArr);
                        // Each suggestion row receives the immutable list, the use-current and
                        // select callbacks, the loaded state and the string resources.
                        builder.items(makeImmutable.getSize(), new ItemKeyFunction(new KeyProvider(new SwitchedFunction((byte) 9)), makeImmutable, (byte) 0), new IndexedContentType(makeImmutable, (byte) 1), new ComposableBlock(true, 2039820996, new SuggestedItemContent(makeImmutable, makeImmutable, function02, loadedState, eventSink, function03)));
                    }
                    // An empty country list shows the no-match row only while searching, and when
                    // not searching nothing follows the suggestions.
                    if (list.isEmpty()) {
                        if (z) {
                            LazyListBuilder.itemWithDefaults(builder, "no-match", null, new ComposableBlock(true, 630082875, new ComposeBlock(str, eventSink, (byte) 0)), 2);
                        }
                    } else {
                        LazyListBuilder.itemWithDefaults(builder, "all-label", null, OptionalUtils.allLabel, 2);
                        // Country rows are keyed per item and rendered with the function held in
                        // callback.
                        builder.items(list.size(), new ItemKeyFunction(new KeySelector(new SwitchedFunction((byte) 10), (byte) 0), list, (byte) 1), new CountryContentType(list, (byte) 0), new ComposableBlock(true, 2039820996, new CountryItemContent(list, list, adapter, (byte) 0)));
                    }
                } else {
                    // Any other state is logged, and the call returns null instead of Unit.
                    ErrorLog.unexpectedBranch();
                    unitValue = null;
                }
                return unitValue;
            case 1:
                AtomicBoolean atomicBoolean = (AtomicBoolean) locations;
                AtomicInteger atomicInteger = (AtomicInteger) onDismiss;
                RelayJsonRpcInteractor relayJsonRpcInteractor = (RelayJsonRpcInteractor) onUseCurrent;
                ArrayList arrayList2 = (ArrayList) onSelect;
                List list2 = (List) query;
                List list3 = (List) dispatcher;
                Function1 jsonRpcResult = (Function1) onOpenSearch;
                RelayAck event = (RelayAck) obj;
                // Arguments follow the kind 1 constructor's parameter order, with the request
                // function from callback in fifth place and the event last.
                return RelayJsonRpcInteractor.D(atomicBoolean, atomicInteger, relayJsonRpcInteractor, arrayList2, adapter, list2, list3, jsonRpcResult, event);
            default:
                ServerListState serverListState = (ServerListState) locations;
                ServiceCleaner serviceCleaner = (ServiceCleaner) onSelect;
                Function0 function04 = (Function0) onDismiss;
                String str2 = (String) query;
                Function0 function05 = (Function0) onUseCurrent;
                ActionDispatcher actionDispatcher = (ActionDispatcher) dispatcher;
                StateHolder4 stateHolder4 = (StateHolder4) onOpenSearch;
                LazyListBuilder builder2 = (LazyListBuilder) obj;
                // While loading, the list shows a fastest placeholder and four unkeyed skeleton
                // rows.
                if (CollectionUtils2.areEqual(serverListState, LoadingResult.INSTANCE)) {
                    LazyListBuilder.itemWithDefaults(builder2, "skeleton-fastest", null, CollectionUtils2.skeletonFastestContent, 2);
                    builder2.items(4, null, ContentTypes.skeleton, CollectionUtils2.skeletonRowContent);
                } else if (CollectionUtils2.areEqual(serverListState, EmptyResult.INSTANCE)) {
                    // EmptyResult shows the row keyed error, with a fixed string resource, the
                    // cleaner and the dismiss callback.
                    LazyListBuilder.itemWithDefaults(builder2, "error", null, new ComposableBlock(true, 1758088982, new ErrorItemContent(2131886224, serviceCleaner, function04)), 2);
                } else if (serverListState instanceof ServerListEmpty) {
                    // A filter that matches nothing shows one row holding the query, the empty
                    // state, the dispatcher, the cleaner and the state holder.
                    LazyListBuilder.itemWithDefaults(builder2, "filter-empty", null, new ComposableBlock(true, -538518369, new EmptyFilterContent(str2, (ServerListEmpty) serverListState, actionDispatcher, serviceCleaner, stateHolder4)), 2);
                } else {
                    if (serverListState instanceof ServerListLoaded) {
                        ServerListLoaded loaded = (ServerListLoaded) serverListState;
                        // A loaded list shows the fastest server row, wired to the query, the
                        // cleaner and the retry callback, and then a label and one row per server.
                        LazyListBuilder.itemWithDefaults(builder2, "fastest", null, new ComposableBlock(true, 2130354373, new FastestItemContent(str2, loaded.fastest, serviceCleaner, function05, (byte) 1)), 2);
                        LazyListBuilder.itemWithDefaults(builder2, "servers-label", null, CollectionUtils2.serversLabelContent, 2);
                        for (ServerItem serverItem : loaded.servers) {
                            // Each row key is server- plus the server id, for example id 7 gives
                            // server-7, so the key follows its server.
                            LazyListBuilder.itemWithDefaults(builder2, LongHashUtil.concat("server-", serverItem.server.getId()), null, new ComposableBlock(true, 838597536, new ComposeBlock(serverItem, adapter, (byte) 27)), 2);
                        }
                    } else {
                        ErrorLog.unexpectedBranch();
                        unitValue = null;
                    }
                }
                return unitValue;
        }
    }
}
