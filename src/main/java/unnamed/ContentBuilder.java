/*
 * Builds the entries of a scrolling list from one of four screen states, as a one-argument
 * function that receives a ListScope. The kind byte set by the constructor picks the branch: 0 for
 * the server list, 1 for cities, 2 for locations, and any other value for the picker. Every
 * constructor packs its callbacks into the same eight generic fields, so which field an argument
 * lands in depends on the constructor, and invoke casts the fields back for each branch. Each
 * branch checks the state against its loading, empty or error singletons and then its content
 * types, adds keyed items in display order and returns Unit, or null when nothing matches.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.Pair;

public final class ContentBuilder implements Function1 {
    /**
     * Branch selector read by invoke; the locations and picker constructors fix it at 2 and 3, and
     * the first constructor copies it from its marker argument.
     */
    public final byte kind;
    public final Object item;
    public final Function1 onClick;
    public final Object label;
    public final Object onSelect;
    public final Function1 factory;
    public final Object owner;
    public final Object action;

    /**
     * Used for kinds 0 and 1: label holds the city or region text, owner the function that builds
     * the section label, onClick the empty-state callback and factory the per-entry renderer; a
     * marker other than 0, 1 or 2 selects the picker branch.
     */
    public ContentBuilder(Object item, Function1 onClick, String label, Object onSelect,
                          Function1 factory, Function1 owner, Object action, byte marker) {
        this.kind = marker;
        this.item = item;
        this.onClick = onClick;
        this.label = label;
        this.onSelect = onSelect;
        this.factory = factory;
        this.owner = owner;
        this.action = action;
    }

    /**
     * Locations form: the label argument is stored in onClick and used by the empty state, status
     * goes into label for the no-free banner, owner opens recent items and factory renders the
     * free, locked and all sections.
     */
    public ContentBuilder(LocationsState item, Function1 label, Function1 onSelect, Function1 factory, Function1 owner,
                          Function1 action, Function1 status) {
        this.kind = 2;
        this.item = item;
        this.onClick = label;
        this.onSelect = onSelect;
        this.factory = factory;
        this.owner = owner;
        this.action = action;
        this.label = status;
    }

    /**
     * Picker form: the onSelect argument lands in onClick (item clicks in the suggested block),
     * factory in onSelect (read as onRetry), action in factory (given to every tile row) and
     * onClick in action (dismiss for the error block).
     */
    public ContentBuilder(PickerState item, PickerCallbacks label, ServiceCleaner owner, Function1 onSelect, Function1 factory,
                          Function1 action, Function1 onClick) {
        this.kind = 3;
        this.item = item;
        this.label = label;
        this.owner = owner;
        this.onClick = onSelect;
        this.onSelect = factory;
        this.factory = action;
        this.action = onClick;
    }

    @Override
    public final Object invoke(Object scope) {
        // Only kinds 0, 1 and 2 have their own cases; default handles every other value, including
        // the 3 set by the picker constructor.
        switch (this.kind) {
            default:
                PickerState state = (PickerState) this.item;
                PickerCallbacks callbacks = (PickerCallbacks) this.label;
                ServiceCleaner cleaner = (ServiceCleaner) this.owner;
                Function1 onItemClick = this.onClick;
                Function1 onRetry = (Function1) this.onSelect;
                Function1 onError = this.factory;
                Function1 onDismiss = (Function1) this.action;

                ListScope scope3 = (ListScope) scope;
                // getClass() is called for its side effect: a null scope throws
                // NullPointerException before any item is added, and each branch repeats this.
                scope3.getClass();
                // Loading adds a single skeleton item, and the error state adds one error block
                // wired to the cleaner and onDismiss.
                if (CollectionUtils2.areEqual(state, PickerLoading.INSTANCE)) {
                    ListScope.item(scope3, "skeleton", null, IntArrayHasher.skeleton, 2);
                } else if (CollectionUtils2.areEqual(state, PickerError.INSTANCE)) {
                    ListScope.item(scope3, "error", null, new ComposableBlock(true, 1670749245, new ErrorBlock(cleaner, onDismiss, (byte) 0)), 2);
                } else if (state instanceof PickerLoaded) {
                    PickerLoaded ready = (PickerLoaded) state;
                    PickerEntry header = ready.entry;
                    List suggestions = ready.items;
                    // The header item is added only when the loaded state carries an entry.
                    if (header != null) {
                        ListScope.item(scope3, "entry", null, new ComposableBlock(true, -1949758460, new ComposeBlock(header, callbacks, (byte) 23)), 2);
                    }
                    // A non-null selected value counts as having suggestions; the suggested label
                    // and block are added whether or not it is set.
                    boolean hasSuggestions = ready.selected != null;
                    ListScope.item(scope3, "suggested-label", null, IntArrayHasher.suggestedLabel, 2);
                    ListScope.item(scope3, "suggested", null, new ComposableBlock(true, -404836813,
                            new SuggestedBlock(hasSuggestions, ready, callbacks, cleaner, onItemClick, onRetry)), 2);
                    // With an empty item list the all section is left out, so a loaded picker can
                    // end right after the suggested block.
                    if (!suggestions.isEmpty()) {
                        ListScope.item(scope3, "all-label", null, IntArrayHasher.allLabel, 2);
                        // Without a selection, the first unlocked item is used as the default
                        PickerItem splitCandidate = null;
                        // A default is searched for only when nothing is selected and no preferred
                        // item exists; if every item is locked, splitCandidate stays null.
                        if (!hasSuggestions && ready.preferred == null) {
                            for (Object candidate : suggestions) {
                                PickerItem option = (PickerItem) candidate;
                                if (!option.locked) { splitCandidate = option; break; }
                            }
                        }
                        // Items are split into rows of four, each keyed as tiles- plus the first
                        // item's model id; ten items give chunks of 4, 4 and 2, so three rows, and
                        // every row gets the same splitCandidate.
                        for (List chunk : (ArrayList<List>) CollectionUtils.chunked(suggestions, 4)) {
                            ListScope.item(scope3, LongHashUtil.concat("tiles-", ((PickerItem) CollectionUtils.first(chunk)).model.id), null,
                                    new ComposableBlock(true, -1532925713,
                                            new ContentRenderer(chunk, onError, splitCandidate, cleaner, (byte) 9)), 2);
                        }
                    }
                } else {
                    // An unmatched state logs and returns null instead of Unit, adding no
                    // items.
                    ErrorLog.noBranchMatched();
                    return null;
                }
                return Unit.INSTANCE;
            case 0:
                ServerListState groups = (ServerListState) this.item;
                String cityName = (String) this.label;
                Function1 labelFor = (Function1) this.owner;
                ListScope scope0 = (ListScope) scope;
                scope0.getClass();
                // Loading adds a skeleton header followed by skeleton rows; the empty result adds
                // one error item that receives onClick.
                if (CollectionUtils2.areEqual(groups, LoadingResult.INSTANCE)) {
                    ListUtils.addSkeletonHeader(scope0);
                    ListSkeleton.addItems(scope0);
                } else if (CollectionUtils2.areEqual(groups, EmptyResult.INSTANCE)) {
                    ListUtils.addErrorItem(scope0, 2131886224, 88.0F, this.onClick);
                } else if (groups instanceof ServerListEmpty) {
                    // ServerListEmpty gets one filter-empty item built from the city name, the
                    // state and the action callback.
                    ListScope.item(scope0, "filter-empty", null, new ComposableBlock(true, 588743503,
                            new ComposeBlockLambda(cityName, groups, this.action, (byte) 3)), 2);
                } else if (groups instanceof ServerListLoaded) {
                    ServerListLoaded list = (ServerListLoaded) groups;
                    // Loaded content keeps a fixed order: fastest (with onSelect), the servers
                    // label (via labelFor), then one lazily built entry per server.
                    ListScope.item(scope0, "fastest", null, new ComposableBlock(true, 1643681548,
                            new ComposeBlockLambda(cityName, this.onSelect, list, (byte) 2)), 2);
                    ListScope.item(scope0, "servers-label", null, new ComposableBlock(true, 1488417859,
                            new ComposeBlock(labelFor, list, (byte) 6)), 2);
                    List items = list.servers;
                    // items receives the count, a key function over the list, a content-type
                    // function and a content block that draws each entry through factory.
                    scope0.items(items.size(), new ItemKeyFunction(new KeySelector(new DispatchFunction((byte) 1), (byte) 4), items, (byte) 6),
                            new ContentTypeFunction(items, (byte) 3),
                            new ComposableBlock(true, 2039820996, new ItemContent(items, items, this.factory, (byte) 0)));
                } else {
                    ErrorLog.noBranchMatched();
                    return null;
                }
                return Unit.INSTANCE;
            case 1:
                // Follows the same flow as kind 0, but over cities, with its own error id and a
                // footnote after the city entries.
                CitiesState country = (CitiesState) this.item;
                String regionLabel = (String) this.label;
                Function1 countryLabelFor = (Function1) this.owner;
                ListScope scope1 = (ListScope) scope;
                scope1.getClass();
                if (CollectionUtils2.areEqual(country, UiLoading.INSTANCE)) {
                    ListUtils.addSkeletonHeader(scope1);
                    ListSkeleton.addItems(scope1);
                } else if (CollectionUtils2.areEqual(country, UiEmpty.INSTANCE)) {
                    ListUtils.addErrorItem(scope1, 2131886220, 88.0F, this.onClick);
                } else if (country instanceof UiNames) {
                    // In this branch action is cast to Function0, a callback that takes no
                    // arguments.
                    ListScope.item(scope1, "filter-empty", null, new ComposableBlock(true, -904100246,
                            new ComposeBlockLambda((UiNames) country, regionLabel, (Function0) this.action)), 2);
                } else if (country instanceof UiDetails) {
                    UiDetails loaded = (UiDetails) country;
                    ListScope.item(scope1, "fastest", null, new ComposableBlock(true, 1259499213,
                            new ComposeBlockLambda(regionLabel, this.onSelect, loaded, (byte) 4)), 2);
                    ListScope.item(scope1, "cities-label", null, new ComposableBlock(true, 1417804086,
                            new ComposeBlock(countryLabelFor, loaded, (byte) 8)), 2);
                    List cityItems = loaded.cities;
                    scope1.items(cityItems.size(), new ItemKeyFunction(new KeySelector(new DispatchFunction((byte) 12), (byte) 5), cityItems, (byte) 9),
                            new ContentTypeFunction(cityItems, (byte) 4),
                            new ComposableBlock(true, 2039820996, new ItemContent(cityItems, cityItems, this.factory, (byte) 1)));

                    // The footnote is always the last item, after every city entry.
                    ListScope.item(scope1, "footnote", null, new ComposableBlock(true, -239202155, new ComposeLambdaDispatcher(loaded, (byte) 6)), 2);
                } else {
                    ErrorLog.noBranchMatched();
                    return null;
                }
                return Unit.INSTANCE;
            case 2:
                LocationsState state2 = (LocationsState) this.item;
                Function1 openItem = (Function1) this.owner;
                Function1 onUpgrade = (Function1) this.label;
                ListScope scope2 = (ListScope) scope;
                scope2.getClass();
                // Loading builds a full placeholder layout: a header, fastest, then two labelled
                // sections of three and four placeholder rows given as value pairs, with a promo
                // placeholder between them.
                if (CollectionUtils2.areEqual(state2, LocationsLoading.INSTANCE)) {
                    ListUtils.addSkeletonHeader(scope2);
                    ListScope.item(scope2, "skeleton-fastest", null, LocationListContent.skeletonFastest, 2);
                    ListScope.item(scope2, "skeleton-label-1", null, new ComposableBlock(true, 1287617472, new ContentLayout(110.0f, (byte) 0)), 2);
                    ListUtils.addSkeletonSection(scope2, "skeleton-free", ListUtils.listOf(new Pair(new FloatEquality(110.0f), new FloatEquality(60.0f)), new Pair(new FloatEquality(90.0f), new FloatEquality(50.0f)), new Pair(new FloatEquality(100.0f), new FloatEquality(64.0f))), true);
                    ListScope.item(scope2, "skeleton-promo", null, CollectionUtils2.skeletonPromo, 2);
                    ListScope.item(scope2, "skeleton-label-2", null, new ComposableBlock(true, 1287617472, new ContentLayout(130.0f, (byte) 0)), 2);
                    ListUtils.addSkeletonSection(scope2, "skeleton-plus", ListUtils.listOf(new Pair(new FloatEquality(130.0f), new FloatEquality(70.0f)), new Pair(new FloatEquality(80.0f), new FloatEquality(56.0f)), new Pair(new FloatEquality(120.0f), new FloatEquality(64.0f)), new Pair(new FloatEquality(96.0f), new FloatEquality(52.0f))), true);
                } else if (CollectionUtils2.areEqual(state2, LocationsEmpty.INSTANCE)) {
                    // The empty locations state passes 144.0F, where kinds 0 and 1 pass 88.0F.
                    ListUtils.addErrorItem(scope2, 2131886222, 144.0F, this.onClick);
                } else if (state2 instanceof LocationsContent) {
                    LocationsContent list2 = (LocationsContent) state2;
                    List recent = list2.recent;
                    // In loaded content the fastest item always comes first.
                    ListScope.item(scope2, "fastest", null, new ComposableBlock(true, 439769528, new LocationListBlock((Function1) this.onSelect, list2)), 2);
                    // Recent entries, opened through owner, get their label and items only when
                    // the recent list is non-empty.
                    if (!recent.isEmpty()) {
                        ListScope.item(scope2, "recent-label", null, LocationListContent.recentLabel, 2);
                        List recentItems = recent;
                        scope2.items(recent.size(), new ItemKeyFunction(new KeySelector(new SelectorFunction((byte) 16), (byte) 8), recent, (byte) 14),
                                new ContentTypeFunction(recent, (byte) 6),
                                new ComposableBlock(true, 2039820996, new ItemContent(recent, recentItems, openItem, (byte) 2)));
                    }
                    // showAll replaces the free, promo and locked items with a single all section.
                    if (list2.showAll) {
                        FieldArithmetic.addSection(scope2, "all", 2131886667, list2.allItems, this.factory);
                    } else {
                        // noFree swaps the free section for a banner that receives the onUpgrade
                        // callback.
                        if (list2.noFree) {
                            ListScope.item(scope2, "no-free", null, new ComposableBlock(true, -499553589, new LocationListBlock(list2, onUpgrade)), 2);
                        } else {
                            FieldArithmetic.addSection(scope2, "free", 2131886670, list2.freeItems, this.factory);
                        }

                        Integer promoRes = list2.promo;
                        // The promo item is added only for a non-null value, between the free
                        // content and the locked items.
                        if (promoRes != null) {
                            ListScope.item(scope2, "promo", null, new ComposableBlock(true, -250275188,
                                    new PromoBlock(promoRes, (Function1) this.action, (byte) 0)), 2);
                        }

                        // Whenever showAll is false the locked section follows, even after the
                        // no-free banner.
                        FieldArithmetic.addSection(scope2, "locked", 2131886671, list2.lockedItems, this.factory);
                    }
                } else {
                    ErrorLog.noBranchMatched();
                    return null;
                }
                return Unit.INSTANCE;
        }
    }
}
