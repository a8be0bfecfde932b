/*
 * Draws one navigation destination as a Kotlin Function4 callback. The byte kind picks a branch in
 * invoke: kinds 0 to 8 each have their own case, and any other value runs the consent screen in
 * default. Most branches build a view model through AppUtilities.createViewModel, using a factory
 * whose initializer is a ConsentLambda over the shared consent object, then collect its flows and
 * pass the values and callbacks to one screen function. Each callback is cached between calls. The
 * branch reads it back with M, rebuilds it only when a key check returns true or M returns hr0.a,
 * and passes the new object to k0. Every branch uses both the navigator and consent fields.
 */
package unnamed;

import android.content.Context;

import java.util.Iterator;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.reflect.KFunction;
import kotlin.Unit;

// Renders one navigation destination; the selector byte picks which screen is composed.
public final class ScreenRenderer implements Function4 {
    /**
     * Read once per invoke call. Because a Java byte is signed, only 0 to 8 reach a dedicated
     * case; 9 to 127 and every negative value, for example -1, run the default consent branch.
     */
    public final byte kind;
    /**
     * Used by every branch. The view-model branches capture it in a ConsentLambda initializer,
     * cases 1 and 5 pass it straight to their screens, and default casts it to ConsentHolder. That
     * cast throws ClassCastException if this object is some other Consent, and a null value fails
     * at holder.current().
     */
    public final Consent consent;
    /**
     * Captured, together with the resolution context, by each NavLambda, NavPairLambda,
     * NavTripleLambda and NavCallbackLambda built in invoke. It is therefore one of the keys
     * checked before any of those callbacks is reused from the cache.
     */
    public final NavEventDispatcher navigator;

    /**
     * The parameter order differs from the field order: the selector byte comes last but is stored
     * first as kind. None of the three arguments is checked here, so a bad value shows up only
     * when a branch uses it.
     */
    public ScreenRenderer(final Consent consentRepository, final NavEventDispatcher navigator, final byte b) {
        this.kind = b;
        this.consent = consentRepository;
        this.navigator = navigator;
    }

    /**
     * Every branch casts o to NoContext, o2 to ResolutionContext, o3 to eh2 and o4 to Integer, so an argument of
     * another type fails with ClassCastException. The method returns unit. In the view-model
     * branches it returns null instead when LocalOwners.get finds no owner.
     */
    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3, final Object o4) {
        // The final fields are copied into locals before the switch. Because the fields cannot
        // change, this changes no behaviour, and every branch below uses these locals rather than
        // the fields.
        final byte kind = this.kind;
        final NavEventDispatcher navigator = this.navigator;
        final Consent consent = this.consent;
        // Each cache check compares the result of M with this value by reference. A match sends
        // the branch down the build path, just as a true change flag does, so the first pass
        // always constructs its callbacks.
        final ComposerEmpty empty = hr0.a;
        // Kept in a mutable local rather than returned directly, so that the else path of a
        // view-model branch can replace it with null before reaching that branch's single return
        // statement.
        Unit unit = Unit.INSTANCE;
        // For example, kind 5 runs the category screen, kind 8 runs the diagnostics screen, and
        // kind 9 or -1 falls to default, which draws the consent content.
        switch (kind) {
            // Builds a ServerEntry view model and passes it, with a continue callback and a
            // leaveWelcome reference, to VpnScreens.SettingsSection. The fourth argument is
            // unboxed only so that a non-Integer fails fast; its value is dropped.
            case 0: {
                final NoContext noContext = (NoContext) o;
                final ResolutionContext resolutionContext = (ResolutionContext) o2;
                final eh2 composer = (eh2) o3;
                ((Integer) o4).intValue();
                // getClass is called only for its side effect. It throws NullPointerException when
                // noContext or resolutionContext is null, so neither reaches the code below as
                // null, even though noContext is not used again.
                noContext.getClass();
                resolutionContext.getClass();
                // The initializer is keyed only on consent. While i returns false and M does not
                // return empty, the ConsentLambda stored on an earlier pass is reused, so the
                // factory receives the same initializer object.
                final boolean changed = composer.i(consent);
                Object rememberedValue = composer.M();
                if (changed || rememberedValue == empty) {
                    // The byte passed to ConsentLambda differs from case to case: 3 here, then 5,
                    // 4, 6, 7, 8 and 1 in cases 2, 3, 4, 6, 7 and 8, so each view model class gets
                    // its own initializer object.
                    rememberedValue = new ConsentLambda(consent, (byte) 3);
                    composer.k0(rememberedValue);
                }
                final Function1 initializer = (Function1) rememberedValue;
                // The owner returned here is used twice: directly as the store owner for
                // createViewModel and through StoreKeys.keyOf for the key. A null owner skips the
                // view model, all later callbacks and the screen call.
                final StoreOwner owner = LocalOwners.get(composer);
                if (owner != null) {
                    // The same ClassLoaderRegistry.instance supplies the KClass that
                    // createViewModel receives and is also the first argument of viewModelFactory,
                    // so both see one registry.
                    final ReflectionHelper reflection = ClassLoaderRegistry.instance;
                    // The initializer built above reaches createViewModel only through viewModelFactory,
                    // together with a fresh ViewModelInitializer and the owner.
                    final ServerEntry viewModel = (ServerEntry) AppUtilities.createViewModel(reflection.kClass(ServerEntry.class), owner,
                            ComposeSupport.viewModelFactory(reflection, ServerEntry.class, new ViewModelInitializer((byte) 0), initializer), StoreKeys.keyOf(owner), composer);
                    // The non-short-circuit | makes both i calls run on every pass. With ||, the
                    // resolutionContext check would be skipped whenever the navigator check
                    // already returned true, and that second call would not happen.
                    final boolean changed2 = composer.i(navigator) | composer.i(resolutionContext);
                    Object rememberedValue2 = composer.M();
                    if (changed2 || rememberedValue2 == empty) {
                        // Every NavLambda in this class captures the same navigator and
                        // resolutionContext pair and differs only in its byte. This one uses 15,
                        // and the other cases use 14, 16 to 24 and 26 to 28.
                        rememberedValue2 = new NavLambda(navigator, resolutionContext, (byte) 15);
                        composer.k0(rememberedValue2);
                    }
                    final Function0 onContinue = (Function0) rememberedValue2;
                    // leaveWelcome is keyed on the navigator alone, because that is the only
                    // object the reference is bound to; resolutionContext is not part of this
                    // check.
                    final boolean changed3 = composer.i(navigator);
                    Object rememberedValue3 = composer.M();
                    if (changed3 || rememberedValue3 == empty) {
                        // Built as a bound reference to NavEventDispatcher.leaveWelcome, using its
                        // name and its no-argument void descriptor. The leading 0, the later 0 and
                        // the selector 22 are passed as given.
                        final ActionLambda leaveWelcome = new ActionLambda(0, navigator, NavEventDispatcher.class,
                                "leaveWelcome", "leaveWelcome()V", 0, (byte) 22);
                        composer.k0(leaveWelcome);
                        rememberedValue3 = leaveWelcome;
                    }
                    // The cache slot is typed Object, so the stored reference is cast through
                    // KFunction to Function0 before it is passed on. The trailing 8 is passed
                    // unchanged, as in cases 6, 7 and 8.
                    VpnScreens.SettingsSection(viewModel, onContinue, (Function0) (KFunction) rememberedValue3, composer, 8);
                } else {
                    // Reached only when no owner was found. It runs in place of the screen call,
                    // and because the callbacks are built inside the if block, none of them are
                    // created or stored on this path.
                    c.j("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    unit = null;
                }
                return unit;
            }
            // The protocol list needs no view model. consent, resolutionContext and navigator go
            // straight to ConnectionScreens.ProtocolListScreen together with one cached navigation
            // callback.
            case 1: {
                final NoContext noContext = (NoContext) o;
                final ResolutionContext resolutionContext = (ResolutionContext) o2;
                final eh2 composer = (eh2) o3;
                // Unlike most cases, this branch keeps the unboxed Integer, because masked bits
                // from it are forwarded to the screen below.
                final int intValue = ((Integer) o4).intValue();
                noContext.getClass();
                resolutionContext.getClass();
                final boolean changed = composer.i(navigator) | composer.i(resolutionContext);
                Object rememberedValue = composer.M();
                if (changed || rememberedValue == empty) {
                    // Selector 14. The lambda is cast to Function1 for onNavigate, so it is not
                    // one of the zero-argument callbacks that other cases build from NavLambda.
                    rememberedValue = new NavLambda(navigator, resolutionContext, (byte) 14);
                    composer.k0(rememberedValue);
                }
                final Function1 onNavigate = (Function1) rememberedValue;
                // The mask keeps only bits 4 to 6 of the incoming int. For example, 0x7F becomes
                // 0x70, 0x35 becomes 0x30 and 0x0F becomes 0. Case 5 applies the same mask.
                ConnectionScreens.ProtocolListScreen(consent, resolutionContext, navigator, onNavigate, composer,
                        intValue & 0x70);
                return unit;
            }
            // Builds a NodeListViewModel, reads its route state, collects four flows and binds
            // several method references, all of which go to NodeListScreens.ConfirmationContent in
            // one call.
            case 2: {
                final NoContext noContext = (NoContext) o;
                final ResolutionContext resolutionContext = (ResolutionContext) o2;
                final eh2 composer = (eh2) o3;
                ((Integer) o4).intValue();
                noContext.getClass();
                resolutionContext.getClass();
                final boolean changed = composer.i(consent);
                Object rememberedValue = composer.M();
                if (changed || rememberedValue == empty) {
                    rememberedValue = new ConsentLambda(consent, (byte) 5);
                    composer.k0(rememberedValue);
                }
                final Function1 initializer = (Function1) rememberedValue;
                final StoreOwner owner = LocalOwners.get(composer);
                if (owner != null) {
                    final ReflectionHelper reflection = ClassLoaderRegistry.instance;
                    final NodeListViewModel viewModel = (NodeListViewModel) AppUtilities.createViewModel(reflection.kClass(NodeListViewModel.class),
                            owner, ComposeSupport.viewModelFactory(reflection, NodeListViewModel.class, new ViewModelInitializer((byte) 0), initializer),
                            StoreKeys.keyOf(owner), composer);
                    // state is read directly from the view model, not collected. Its pickerMode
                    // decides whether onSelect exists and is also a cache key, through h, for the
                    // onPair and triple lambdas below.
                    final ScreenRoute state = viewModel.state;
                    final boolean pickerMode = state.pickerMode;
                    // These four flows are read through collectAsState with composer. Their values are
                    // taken below, so one pass sees one consistent snapshot.
                    final StateHolder uiStateFlow = ClmulHelper.collectAsState(viewModel.catalogue.getState(), composer);
                    final StateHolder selectionFlow = ClmulHelper.collectAsState(viewModel.selection, composer);
                    final StateHolder favoritesFlow = ClmulHelper.collectAsState(viewModel.favorites, composer);
                    final StateHolder showAllFlow = ClmulHelper.collectAsState(viewModel.showAll, composer);
                    final CityCatalogueRepository catalogue = viewModel.catalogue;
                    final String title = state.title;
                    final String subtitle = state.subtitle;
                    // These casts assume the flows carry CitiesState and Set values. A value of
                    // another type fails here with ClassCastException, while a null value passes
                    // the cast unchanged.
                    final CitiesState uiState = (CitiesState) uiStateFlow.getValue();
                    final Set selection = (Set) selectionFlow.getValue();
                    final Set favorites = (Set) favoritesFlow.getValue();
                    Function0 onSelect;
                    // In picker mode onSelect stays null and ConfirmationContent receives null for
                    // it. Otherwise a NavLambda with selector 18, keyed on navigator and
                    // resolutionContext, is used. Each arm calls Z with its own constant and ends
                    // with r(false).
                    if (pickerMode) {
                        composer.Z(190885709);
                        composer.r(false);
                        onSelect = null;
                    } else {
                        composer.Z(190897552);
                        final boolean changed2 = composer.i(navigator) | composer.i(resolutionContext);
                        Object rememberedValue2 = composer.M();
                        if (changed2 || rememberedValue2 == empty) {
                            rememberedValue2 = new NavLambda(navigator, resolutionContext, (byte) 18);
                            composer.k0(rememberedValue2);
                        }
                        onSelect = (Function0) rememberedValue2;
                        composer.r(false);
                    }
                    // Each reference is keyed on the object it is bound to: toggle and sort on
                    // viewModel, and retry and rowsOnScreen on catalogue. The callbacks that
                    // capture navigation state are keyed on navigator and resolutionContext
                    // instead.
                    final boolean changed3 = composer.i(viewModel);
                    Object rememberedValue3 = composer.M();
                    if (changed3 || rememberedValue3 == empty) {
                        // The first argument, 1, matches the one object parameter in the toggle
                        // descriptor, which returns void. The byte 3 and the 0 are passed as
                        // given.
                        final FunctionReferenceDispatcher toggle = new FunctionReferenceDispatcher(1, viewModel, NodeListViewModel.class, "toggle",
                                "toggle(Lio/fenvetra/dvpnsdk/model/NodeType;)V", 0, (byte) 3);
                        composer.k0(toggle);
                        rememberedValue3 = toggle;
                    }
                    final KFunction toggleRef = (KFunction) rememberedValue3;
                    KFunction showAllRef;
                    // The collected value is unboxed from Boolean, so a null would throw
                    // NullPointerException here. When the value is false, showAllRef stays null
                    // and the screen receives null for onShowAll.
                    if ((Boolean) showAllFlow.getValue()) {
                        composer.Z(191037207);
                        final boolean changed4 = composer.i(viewModel);
                        Object rememberedValue4 = composer.M();
                        if (changed4 || rememberedValue4 == empty) {
                            // showAllProtocols takes no arguments, so it is built as an
                            // ActionInvoker whose first argument is 0, matching the empty
                            // parameter list in its descriptor.
                            final ActionInvoker showAll = new ActionInvoker(0, viewModel, NodeListViewModel.class,
                                    "showAllProtocols", "showAllProtocols()V", 0, (byte) 1);
                            composer.k0(showAll);
                            rememberedValue4 = showAll;
                        }
                        showAllRef = (KFunction) rememberedValue4;
                        composer.r(false);
                    } else {
                        composer.Z(191069229);
                        composer.r(false);
                        showAllRef = null;
                    }
                    final boolean changed5 = composer.i(viewModel);
                    Object rememberedValue5 = composer.M();
                    if (changed5 || rememberedValue5 == empty) {
                        // Bound to the view model with selector 4. Like toggle, it takes one
                        // object argument, so its first argument is 1.
                        final FunctionReferenceDispatcher sort = new FunctionReferenceDispatcher(1, viewModel, NodeListViewModel.class, "sort",
                                "sort(Lio/fenvetra/dvpn/core/data/locations/CitySort;)V", 0, (byte) 4);
                        composer.k0(sort);
                        rememberedValue5 = sort;
                    }
                    final KFunction sortRef = (KFunction) rememberedValue5;
                    // catalogue is the same object read from viewModel.catalogue above, so retry
                    // and rowsOnScreen bind to the repository rather than to the view model.
                    final boolean changed6 = composer.i(catalogue);
                    Object rememberedValue6 = composer.M();
                    if (changed6 || rememberedValue6 == empty) {
                        // In every reference the first argument matches the parameter count in the
                        // descriptor: 0 for retry()V and 1 for rowsOnScreen, which takes a List.
                        rememberedValue6 = new ActionInvoker(0, catalogue, CityCatalogueRepository.class, "retry",
                                "retry()V", 0, (byte) 2);
                        composer.k0(rememberedValue6);
                    }
                    final KFunction retryRef = (KFunction) rememberedValue6;
                    final boolean changed7 = composer.i(catalogue);
                    Object rememberedValue7 = composer.M();
                    if (changed7 || rememberedValue7 == empty) {
                        final FunctionReferenceDispatcher rowsOnScreen = new FunctionReferenceDispatcher(1, catalogue,
                                CityCatalogueRepository.class, "rowsOnScreen", "rowsOnScreen(Ljava/util/List;)V", 0,
                                (byte) 5);
                        composer.k0(rowsOnScreen);
                        rememberedValue7 = rowsOnScreen;
                    }
                    final KFunction rowsOnScreenRef = (KFunction) rememberedValue7;
                    final boolean changed8 = composer.i(navigator) | composer.i(resolutionContext);
                    Object rememberedValue8 = composer.M();
                    if (changed8 || rememberedValue8 == empty) {
                        // Selector 19. This becomes onBack, and unlike onSelect it is built
                        // whatever pickerMode is.
                        rememberedValue8 = new NavLambda(navigator, resolutionContext, (byte) 19);
                        composer.k0(rememberedValue8);
                    }
                    final Function0 onBack = (Function0) rememberedValue8;
                    // These casts only change static types. The objects are the cached references,
                    // and a null showAllRef casts to a null onShowAll without error.
                    final Function1 onToggle = (Function1) toggleRef;
                    final Function0 onShowAll = (Function0) showAllRef;
                    // pickerMode is checked with h alongside the three i calls because both
                    // lambdas capture it as well as navigator, resolutionContext and catalogue.
                    // All four calls run, because | does not short-circuit.
                    final boolean changed9 = composer.i(navigator) | composer.i(resolutionContext)
                            | composer.i(catalogue) | composer.h(pickerMode);
                    Object rememberedValue9 = composer.M();
                    if (changed9 || rememberedValue9 == empty) {
                        // NavPairLambda uses selector 1 here and 0 in case 3; NavTripleLambda uses
                        // 2 here and 1 there. Each receives the same four captured values.
                        final NavPairLambda pairLambda = new NavPairLambda(navigator, resolutionContext, catalogue,
                                pickerMode, (byte) 1);
                        composer.k0(pairLambda);
                        rememberedValue9 = pairLambda;
                    }
                    final Function0 onPair = (Function0) rememberedValue9;
                    final boolean changed10 = composer.i(navigator) | composer.i(resolutionContext)
                            | composer.i(catalogue) | composer.h(pickerMode);
                    Object rememberedValue10 = composer.M();
                    if (changed10 || rememberedValue10 == empty) {
                        final NavTripleLambda tripleLambda = new NavTripleLambda(navigator, resolutionContext, catalogue,
                                pickerMode, (byte) 2);
                        composer.k0(tripleLambda);
                        rememberedValue10 = tripleLambda;
                    }
                    // The two nulls and the trailing 0 are passed as they are. The argument order
                    // must match ConfirmationContent's parameters exactly, because several of them
                    // share the Function1 and Function0 types.
                    NodeListScreens.ConfirmationContent(title, subtitle, uiState, selection, onBack, onSelect, onToggle,
                            onShowAll, onPair, (Function1) rememberedValue10, (Function1) sortRef, (Function0) retryRef,
                            (Function1) rowsOnScreenRef, null, null, favorites, composer, 0);
                } else {
                    c.j("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    unit = null;
                }
                return unit;
            }
            // Follows case 2 but uses ServerListViewModel, a DialogRoute that also has a label, a
            // LocationCatalogueViewModel as catalogue, and no rowsOnScreen reference.
            case 3: {
                final NoContext noContext = (NoContext) o;
                final ResolutionContext resolutionContext = (ResolutionContext) o2;
                final eh2 composer = (eh2) o3;
                ((Integer) o4).intValue();
                noContext.getClass();
                resolutionContext.getClass();
                final boolean changed = composer.i(consent);
                Object rememberedValue = composer.M();
                if (changed || rememberedValue == empty) {
                    rememberedValue = new ConsentLambda(consent, (byte) 4);
                    composer.k0(rememberedValue);
                }
                final Function1 initializer = (Function1) rememberedValue;
                final StoreOwner owner = LocalOwners.get(composer);
                if (owner != null) {
                    final ReflectionHelper reflection = ClassLoaderRegistry.instance;
                    final ServerListViewModel viewModel = (ServerListViewModel) AppUtilities.createViewModel(
                            reflection.kClass(ServerListViewModel.class), owner,
                            ComposeSupport.viewModelFactory(reflection, ServerListViewModel.class, new ViewModelInitializer((byte) 0), initializer),
                            StoreKeys.keyOf(owner), composer);
                    final DialogRoute state = viewModel.state;
                    final boolean pickerMode = state.pickerMode;
                    final StateHolder uiStateFlow = ClmulHelper.collectAsState(viewModel.catalogue.getState(), composer);
                    final StateHolder selectionFlow = ClmulHelper.collectAsState(viewModel.selection, composer);
                    final StateHolder favoritesFlow = ClmulHelper.collectAsState(viewModel.favorites, composer);
                    final StateHolder showAllFlow = ClmulHelper.collectAsState(viewModel.showAll, composer);
                    final LocationCatalogueViewModel catalogue = viewModel.catalogue;
                    // label has no counterpart in case 2. It is passed first to
                    // ServerListScreens.ConfirmationContent, ahead of title and subtitle.
                    final String label = state.label;
                    final String title = state.title;
                    final String subtitle = state.subtitle;
                    final ServerListState uiState = (ServerListState) uiStateFlow.getValue();
                    final Set selection = (Set) selectionFlow.getValue();
                    final Set favorites = (Set) favoritesFlow.getValue();
                    Function0 onSelect;
                    // As in case 2, picker mode leaves onSelect null. Otherwise NavLambda selector
                    // 16 is cached on navigator and resolutionContext. Each arm calls Z with its
                    // own constant.
                    if (pickerMode) {
                        composer.Z(-377020050);
                        composer.r(false);
                        onSelect = null;
                    } else {
                        composer.Z(-377008207);
                        final boolean changed2 = composer.i(navigator) | composer.i(resolutionContext);
                        Object rememberedValue2 = composer.M();
                        if (changed2 || rememberedValue2 == empty) {
                            rememberedValue2 = new NavLambda(navigator, resolutionContext, (byte) 16);
                            composer.k0(rememberedValue2);
                        }
                        onSelect = (Function0) rememberedValue2;
                        composer.r(false);
                    }
                    final boolean changed3 = composer.i(viewModel);
                    Object rememberedValue3 = composer.M();
                    if (changed3 || rememberedValue3 == empty) {
                        // Selector 6 for toggle and 7 for sort below. Both are bound to the
                        // ServerListViewModel and keyed on it.
                        final FunctionReferenceDispatcher toggle = new FunctionReferenceDispatcher(1, viewModel, ServerListViewModel.class,
                                "toggle", "toggle(Lio/fenvetra/dvpnsdk/model/NodeType;)V", 0, (byte) 6);
                        composer.k0(toggle);
                        rememberedValue3 = toggle;
                    }
                    final KFunction toggleRef = (KFunction) rememberedValue3;
                    KFunction showAllRef;
                    if ((Boolean) showAllFlow.getValue()) {
                        composer.Z(-376868552);
                        final boolean changed4 = composer.i(viewModel);
                        Object rememberedValue4 = composer.M();
                        if (changed4 || rememberedValue4 == empty) {
                            final ActionInvoker showAll = new ActionInvoker(0, viewModel, ServerListViewModel.class,
                                    "showAllProtocols", "showAllProtocols()V", 0, (byte) 3);
                            composer.k0(showAll);
                            rememberedValue4 = showAll;
                        }
                        showAllRef = (KFunction) rememberedValue4;
                        composer.r(false);
                    } else {
                        composer.Z(-376836530);
                        composer.r(false);
                        showAllRef = null;
                    }
                    final boolean changed5 = composer.i(viewModel);
                    Object rememberedValue5 = composer.M();
                    if (changed5 || rememberedValue5 == empty) {
                        // sort here takes a ServerSort where case 2 takes a CitySort, so the two
                        // sort references are not interchangeable even though both are cast to
                        // Function1.
                        final FunctionReferenceDispatcher sort = new FunctionReferenceDispatcher(1, viewModel, ServerListViewModel.class, "sort",
                                "sort(Lio/fenvetra/dvpn/core/data/locations/ServerSort;)V", 0, (byte) 7);
                        composer.k0(sort);
                        rememberedValue5 = sort;
                    }
                    final KFunction sortRef = (KFunction) rememberedValue5;
                    final boolean changed6 = composer.i(catalogue);
                    Object rememberedValue6 = composer.M();
                    if (changed6 || rememberedValue6 == empty) {
                        // retry is bound to the LocationCatalogueViewModel taken from
                        // viewModel.catalogue, not to the list view model, so it is keyed on
                        // catalogue.
                        final ActionInvoker retry = new ActionInvoker(0, catalogue, LocationCatalogueViewModel.class,
                                "retry", "retry()V", 0, (byte) 4);
                        composer.k0(retry);
                        rememberedValue6 = retry;
                    }
                    final KFunction retryRef = (KFunction) rememberedValue6;
                    final boolean changed7 = composer.i(navigator) | composer.i(resolutionContext);
                    Object rememberedValue7 = composer.M();
                    if (changed7 || rememberedValue7 == empty) {
                        // Selector 17. This becomes onBack and is built whatever pickerMode is.
                        rememberedValue7 = new NavLambda(navigator, resolutionContext, (byte) 17);
                        composer.k0(rememberedValue7);
                    }
                    final Function0 onBack = (Function0) rememberedValue7;
                    final Function1 onToggle = (Function1) toggleRef;
                    final Function0 onShowAll = (Function0) showAllRef;
                    // Keyed on the same four values as in case 2, with pickerMode checked through
                    // h.
                    final boolean changed8 = composer.i(navigator) | composer.i(resolutionContext)
                            | composer.i(catalogue) | composer.h(pickerMode);
                    Object rememberedValue8 = composer.M();
                    if (changed8 || rememberedValue8 == empty) {
                        final NavPairLambda pairLambda = new NavPairLambda(navigator, resolutionContext, catalogue,
                                pickerMode, (byte) 0);
                        composer.k0(pairLambda);
                        rememberedValue8 = pairLambda;
                    }
                    final Function0 onPair = (Function0) rememberedValue8;
                    final boolean changed9 = composer.i(navigator) | composer.i(resolutionContext)
                            | composer.i(catalogue) | composer.h(pickerMode);
                    Object rememberedValue9 = composer.M();
                    if (changed9 || rememberedValue9 == empty) {
                        final NavTripleLambda tripleLambda = new NavTripleLambda(navigator, resolutionContext, catalogue,
                                pickerMode, (byte) 1);
                        composer.k0(tripleLambda);
                        rememberedValue9 = tripleLambda;
                    }
                    // Unlike case 2, label is added in front and there is no rowsOnScreen slot, so
                    // this argument list cannot be copied between the two calls without shifting
                    // every later parameter.
                    ServerListScreens.ConfirmationContent(label, title, subtitle, uiState, selection, onBack, onSelect,
                            onToggle, onShowAll, onPair, (Function1) rememberedValue9, (Function1) sortRef, (Function0) retryRef, null,
                            null, favorites, composer, 0);
                } else {
                    c.j("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    unit = null;
                }
                return unit;
            }
            // Builds a SearchViewModel. Its query, its collected results and a search reference go
            // to SearchScreen.searchScreen along with a back callback, a result callback and a
            // retry action.
            case 4: {
                final NoContext noContext = (NoContext) o;
                final ResolutionContext resolutionContext = (ResolutionContext) o2;
                final eh2 composer = (eh2) o3;
                ((Integer) o4).intValue();
                noContext.getClass();
                resolutionContext.getClass();
                final boolean changed = composer.i(consent);
                Object rememberedValue = composer.M();
                if (changed || rememberedValue == empty) {
                    rememberedValue = new ConsentLambda(consent, (byte) 6);
                    composer.k0(rememberedValue);
                }
                final Function1 initializer = (Function1) rememberedValue;
                final StoreOwner owner = LocalOwners.get(composer);
                if (owner != null) {
                    final ReflectionHelper reflection = ClassLoaderRegistry.instance;
                    final SearchViewModel viewModel = (SearchViewModel) AppUtilities.createViewModel(reflection.kClass(SearchViewModel.class), owner,
                            ComposeSupport.viewModelFactory(reflection, SearchViewModel.class, new ViewModelInitializer((byte) 0), initializer), StoreKeys.keyOf(owner),
                            composer);
                    // Only holder.results goes through collectAsState. query is read directly from
                    // viewModel.query.
                    final StateHolder uiStateFlow = ClmulHelper.collectAsState(viewModel.holder.getResults(), composer);
                    // The cast does not reject null, so a null query reaches searchScreen
                    // unchanged. A value of another type fails here with ClassCastException.
                    final String query = (String) viewModel.query.getValue();
                    final LocationSearchState uiState = (LocationSearchState) uiStateFlow.getValue();
                    final boolean changed2 = composer.i(viewModel);
                    Object rememberedValue2 = composer.M();
                    if (changed2 || rememberedValue2 == empty) {
                        // search takes one String, so its first argument is 1, and it uses
                        // selector 8. It is keyed on the view model.
                        final FunctionReferenceDispatcher search = new FunctionReferenceDispatcher(1, viewModel, SearchViewModel.class, "search",
                                "search(Ljava/lang/String;)V", 0, (byte) 8);
                        composer.k0(search);
                        rememberedValue2 = search;
                    }
                    final Function1 onSearch = (Function1) (KFunction) rememberedValue2;
                    final boolean changed3 = composer.i(navigator) | composer.i(resolutionContext);
                    Object rememberedValue3 = composer.M();
                    if (changed3 || rememberedValue3 == empty) {
                        // Selector 20. This becomes onBack and is cached on navigator and
                        // resolutionContext.
                        rememberedValue3 = new NavLambda(navigator, resolutionContext, (byte) 20);
                        composer.k0(rememberedValue3);
                    }
                    final Function0 onBack = (Function0) rememberedValue3;
                    final boolean changed4 = composer.i(navigator) | composer.i(resolutionContext);
                    Object rememberedValue4 = composer.M();
                    if (changed4 || rememberedValue4 == empty) {
                        // The only NavCallbackLambda in this class, with selector 3. It is cast to
                        // Function1 for onResult and keyed on navigator and resolutionContext.
                        rememberedValue4 = new NavCallbackLambda(navigator, resolutionContext, (byte) 3);
                        composer.k0(rememberedValue4);
                    }
                    final Function1 onResult = (Function1) rememberedValue4;
                    // holder is read again from the view model, the same field whose results were
                    // collected above, and it keys the retry reference, so retry binds to
                    // SearchStateHolder rather than to the view model.
                    final SearchStateHolder holder = viewModel.holder;
                    final boolean changed5 = composer.i(holder);
                    Object rememberedValue5 = composer.M();
                    if (changed5 || rememberedValue5 == empty) {
                        final ActionInvoker retry = new ActionInvoker(0, holder, SearchStateHolder.class, "retry",
                                "retry()V", 0, (byte) 5);
                        composer.k0(retry);
                        rememberedValue5 = retry;
                    }
                    // The two nulls and false are passed as they are, with 0 last, after the six
                    // values and callbacks built above.
                    SearchScreen.searchScreen(query, uiState, onSearch, onBack, onResult,
                            (Function0) (KFunction) rememberedValue5, null, null, false, composer, 0);
                } else {
                    c.j("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    unit = null;
                }
                return unit;
            }
            // The category screen needs no view model. It looks up the Category named by the route
            // arguments and passes it, with consent and navigator, to Category.CategoryScreen.
            case 5: {
                final NoContext noContext = (NoContext) o;
                final ResolutionContext resolutionContext = (ResolutionContext) o2;
                final eh2 composer = (eh2) o3;
                // The Integer is kept here because its masked bits are forwarded to
                // CategoryScreen, as in case 1.
                final int intValue = ((Integer) o4).intValue();
                noContext.getClass();
                resolutionContext.getClass();
                // The category name comes from resolutionContext through findLocal, typed by
                // CategoryArgs.
                final String categoryName = ((CategoryArgs) Nat163Shifts.findLocal(resolutionContext,
                        ClassLoaderRegistry.instance.kClass(CategoryArgs.class))).category;
                // This is a linear scan of Category.all that stops at the first element where
                // Equality.areEqual returns true for its name(). With duplicates, the earliest one wins.
                final Iterator iterator = Category.all.iterator();
                Object found;
                do {
                    // When the iterator runs out, found becomes null and is passed on as a null
                    // category. An empty Category.all yields null at once, without calling
                    // areEqual.
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                } while (!Equality.areEqual(((Category) found).name(), categoryName));
                final Category category = (Category) found;
                // Uses the same 0x70 mask as case 1. For example, an incoming 0x5A passes 0x50.
                Category.CategoryScreen(consent, resolutionContext, navigator, category, composer, intValue & 0x70);
                return unit;
            }
            // Builds a ConnectionViewModel and draws PasscodeGate.SettingsContent, then a
            // PolicyChooser when its flag is true, and then ConnectionScreens.ReconnectPrompt, in
            // that order, within one pass.
            case 6: {
                final NoContext noContext = (NoContext) o;
                final ResolutionContext resolutionContext = (ResolutionContext) o2;
                final eh2 composer = (eh2) o3;
                ((Integer) o4).intValue();
                noContext.getClass();
                resolutionContext.getClass();
                final boolean changed = composer.i(consent);
                Object rememberedValue = composer.M();
                if (changed || rememberedValue == empty) {
                    rememberedValue = new ConsentLambda(consent, (byte) 7);
                    composer.k0(rememberedValue);
                }
                final Function1 initializer = (Function1) rememberedValue;
                final StoreOwner owner = LocalOwners.get(composer);
                if (owner != null) {
                    final ReflectionHelper reflection = ClassLoaderRegistry.instance;
                    final ConnectionViewModel viewModel = (ConnectionViewModel) AppUtilities.createViewModel(
                            reflection.kClass(ConnectionViewModel.class), owner,
                            ComposeSupport.viewModelFactory(reflection, ConnectionViewModel.class, new ViewModelInitializer((byte) 0), initializer),
                            StoreKeys.keyOf(owner), composer);
                    // Settings, the policy chooser flag and DNS settings are each read through
                    // collectAsState. settings is taken once here for SettingsContent.
                    final StateHolder settingsFlow = ClmulHelper.collectAsState(viewModel.settings, composer);
                    final StateHolder policyChooserFlow = ClmulHelper.collectAsState(viewModel.policyChooserOpen, composer);
                    // The value returned by k for dj.b is cast to Android Context. It keys both
                    // the ContextAction and the RegisterLambda caches below.
                    final Context context = (Context) composer.k(dj.b);
                    // dialogFactory is read once and may be null. That decides whether onDialog is
                    // built or passed as null.
                    final VpnFunctionDispatcher dialogFactory = viewModel.dialogFactory;
                    final StateHolder dnsSettingsFlow = ClmulHelper.collectAsState(viewModel.dnsSettings, composer);
                    // This value may be null. SettingsContent receives it unchecked, while the
                    // chooser branch below supplies a default policy when it is null.
                    final VpnSettings settings = (VpnSettings) settingsFlow.getValue();
                    final boolean changed2 = composer.i(navigator) | composer.i(resolutionContext);
                    Object rememberedValue2 = composer.M();
                    if (changed2 || rememberedValue2 == empty) {
                        // Selector 21 for onBack. The same navigator and resolutionContext keys
                        // are used with selectors 22, 23 and 24 for onDns and the two later
                        // navigation callbacks.
                        rememberedValue2 = new NavLambda(navigator, resolutionContext, (byte) 21);
                        composer.k0(rememberedValue2);
                    }
                    final Function0 onBack = (Function0) rememberedValue2;
                    final boolean changed3 = composer.i(viewModel);
                    Object rememberedValue3 = composer.M();
                    if (changed3 || rememberedValue3 == empty) {
                        // A one-argument reference whose descriptor ends in (Z)V, so it takes a
                        // boolean. It uses selector 10 and is keyed on the view model.
                        final FunctionReferenceDispatcher setObfuscation = new FunctionReferenceDispatcher(1, viewModel,
                                ConnectionViewModel.class, "setObfuscation", "setObfuscation(Z)V", 0, (byte) 10);
                        composer.k0(setObfuscation);
                        rememberedValue3 = setObfuscation;
                    }
                    final Function1 onObfuscation = (Function1) (KFunction) rememberedValue3;
                    final boolean changed4 = composer.i(navigator) | composer.i(resolutionContext);
                    Object rememberedValue4 = composer.M();
                    if (changed4 || rememberedValue4 == empty) {
                        rememberedValue4 = new NavLambda(navigator, resolutionContext, (byte) 22);
                        composer.k0(rememberedValue4);
                    }
                    final Function0 onDns = (Function0) rememberedValue4;
                    final boolean changed5 = composer.i(viewModel);
                    Object rememberedValue5 = composer.M();
                    if (changed5 || rememberedValue5 == empty) {
                        rememberedValue5 = new ActionInvoker(0, viewModel, ConnectionViewModel.class,
                                "openPolicyChooser", "openPolicyChooser()V", 0, (byte) 9);
                        composer.k0(rememberedValue5);
                    }
                    final Function0 onOpenPolicyChooser = (Function0) (KFunction) rememberedValue5;
                    final boolean changed6 = composer.i(context);
                    Object rememberedValue6 = composer.M();
                    if (changed6 || rememberedValue6 == empty) {
                        // ContextAction with selector 1 captures only the context, so it is keyed
                        // on context alone.
                        rememberedValue6 = new ContextAction(context, (byte) 1);
                        composer.k0(rememberedValue6);
                    }
                    final Function0 contextAction = (Function0) rememberedValue6;
                    Function0 onDialog;
                    // When dialogFactory is null, onDialog is null. Otherwise a RegisterLambda
                    // with selector 16 captures the factory and the context, keyed through g on
                    // the factory and i on the context.
                    if (dialogFactory == null) {
                        composer.Z(-2110668770);
                        composer.r(false);
                        onDialog = null;
                    } else {
                        composer.Z(-2110668769);
                        final boolean changed7 = composer.g(dialogFactory) | composer.i(context);
                        Object rememberedValue7 = composer.M();
                        if (changed7 || rememberedValue7 == empty) {
                            rememberedValue7 = new RegisterLambda(dialogFactory, context, (byte) 16);
                            composer.k0(rememberedValue7);
                        }
                        onDialog = (Function0) rememberedValue7;
                        composer.r(false);
                    }
                    final boolean changed8 = composer.i(navigator) | composer.i(resolutionContext);
                    Object rememberedValue8 = composer.M();
                    if (changed8 || rememberedValue8 == empty) {
                        rememberedValue8 = new NavLambda(navigator, resolutionContext, (byte) 23);
                        composer.k0(rememberedValue8);
                    }
                    final Function0 onNavigate = (Function0) rememberedValue8;
                    final boolean changed9 = composer.i(navigator) | composer.i(resolutionContext);
                    Object rememberedValue9 = composer.M();
                    if (changed9 || rememberedValue9 == empty) {
                        rememberedValue9 = new NavLambda(navigator, resolutionContext, (byte) 24);
                        composer.k0(rememberedValue9);
                    }
                    final Function0 onNavigate2 = (Function0) rememberedValue9;
                    // dnsSettings is taken from its collected flow only here, just before the
                    // screen call that uses it.
                    final DnsSettings dnsSettings = (DnsSettings) dnsSettingsFlow.getValue();
                    composer.Z(-2110395815);
                    composer.r(false);
                    PasscodeGate.SettingsContent(settings, onBack, onObfuscation, onDns, onOpenPolicyChooser,
                            contextAction, onDialog, onNavigate, onNavigate2, null, dnsSettings, null, composer, 0);
                    // The chooser flag is unboxed, so a null value would throw
                    // NullPointerException. When it is false, only the Z and r(false) calls in the
                    // else arm run before ReconnectPrompt.
                    if ((Boolean) policyChooserFlow.getValue()) {
                        composer.Z(-2110350461);
                        final VpnSettings currentSettings = (VpnSettings) settingsFlow.getValue();
                        ReconnectPolicy policy;
                        // For example, with settings null, or with settings present but
                        // reconnectPolicy null, PolicyChooser receives ReconnectPolicy.ASK_FIRST.
                        // Otherwise it receives the stored policy.
                        if (currentSettings == null || (policy = currentSettings.reconnectPolicy) == null) {
                            policy = ReconnectPolicy.ASK_FIRST;
                        }
                        final boolean changed10 = composer.i(viewModel);
                        Object rememberedValue10 = composer.M();
                        if (changed10 || rememberedValue10 == empty) {
                            // choosePolicy takes one ReconnectPolicy, so its first argument is 1
                            // and its selector is 9. closePolicyChooser below takes none and uses
                            // ActionInvoker with selector 8.
                            final FunctionReferenceDispatcher choosePolicy = new FunctionReferenceDispatcher(1, viewModel,
                                    ConnectionViewModel.class, "choosePolicy",
                                    "choosePolicy(Lio/fenvetra/dvpn/core/data/settings/ReconnectPolicy;)V", 0,
                                    (byte) 9);
                            composer.k0(choosePolicy);
                            rememberedValue10 = choosePolicy;
                        }
                        final Function1 onChoosePolicy = (Function1) (KFunction) rememberedValue10;
                        final boolean changed11 = composer.i(viewModel);
                        Object rememberedValue11 = composer.M();
                        if (changed11 || rememberedValue11 == empty) {
                            final ActionInvoker closePolicyChooser = new ActionInvoker(0, viewModel,
                                    ConnectionViewModel.class, "closePolicyChooser", "closePolicyChooser()V", 0,
                                    (byte) 8);
                            composer.k0(closePolicyChooser);
                            rememberedValue11 = closePolicyChooser;
                        }
                        PasscodeGate.PolicyChooser(policy, onChoosePolicy, (Function0) (KFunction) rememberedValue11, composer, 0);
                        composer.r(false);
                    } else {
                        composer.Z(-2110109250);
                        composer.r(false);
                    }
                    // Runs whether or not the chooser was drawn, with the same view model and the
                    // constant 8.
                    ConnectionScreens.ReconnectPrompt(viewModel, composer, 8);
                } else {
                    c.j("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    unit = null;
                }
                return unit;
            }
            // Builds a ConnectionViewModel, as case 6 does but with ConsentLambda selector 8. It
            // then draws PasscodeGate.DnsChooser followed by ConnectionScreens.ReconnectPrompt.
            case 7: {
                final NoContext noContext = (NoContext) o;
                final ResolutionContext resolutionContext = (ResolutionContext) o2;
                final eh2 composer = (eh2) o3;
                ((Integer) o4).intValue();
                noContext.getClass();
                resolutionContext.getClass();
                final boolean changed = composer.i(consent);
                Object rememberedValue = composer.M();
                if (changed || rememberedValue == empty) {
                    rememberedValue = new ConsentLambda(consent, (byte) 8);
                    composer.k0(rememberedValue);
                }
                final Function1 initializer = (Function1) rememberedValue;
                final StoreOwner owner = LocalOwners.get(composer);
                if (owner != null) {
                    final ReflectionHelper reflection = ClassLoaderRegistry.instance;
                    final ConnectionViewModel viewModel = (ConnectionViewModel) AppUtilities.createViewModel(
                            reflection.kClass(ConnectionViewModel.class), owner,
                            ComposeSupport.viewModelFactory(reflection, ConnectionViewModel.class, new ViewModelInitializer((byte) 0), initializer),
                            StoreKeys.keyOf(owner), composer);
                    // The flow is read inline, and the wrapper returned by collectAsState is not kept.
                    final VpnSettings settings = (VpnSettings) ClmulHelper.collectAsState(viewModel.settings, composer).getValue();
                    // For example, a null settings value gives a null dnsProvider, which
                    // DnsChooser receives as it is. Otherwise the dns field of the settings is
                    // passed.
                    final DnsProvider dnsProvider = settings != null ? settings.dns : null;
                    final boolean changed2 = composer.i(navigator) | composer.i(resolutionContext);
                    Object rememberedValue2 = composer.M();
                    if (changed2 || rememberedValue2 == empty) {
                        // Selector 26, cached on navigator and resolutionContext and used as
                        // onBack for the chooser.
                        rememberedValue2 = new NavLambda(navigator, resolutionContext, (byte) 26);
                        composer.k0(rememberedValue2);
                    }
                    final Function0 onBack = (Function0) rememberedValue2;
                    final boolean changed3 = composer.i(viewModel);
                    Object rememberedValue3 = composer.M();
                    if (changed3 || rememberedValue3 == empty) {
                        // chooseDns takes one DnsProvider, so its first argument is 1, and it uses
                        // selector 11. It is keyed on the view model.
                        final FunctionReferenceDispatcher chooseDns = new FunctionReferenceDispatcher(1, viewModel, ConnectionViewModel.class,
                                "chooseDns", "chooseDns(Lio/fenvetra/dvpn/core/data/settings/DnsProvider;)V", 0,
                                (byte) 11);
                        composer.k0(chooseDns);
                        rememberedValue3 = chooseDns;
                    }
                    PasscodeGate.DnsChooser(dnsProvider, onBack, (Function1) (KFunction) rememberedValue3, null, null, composer, 0);
                    ConnectionScreens.ReconnectPrompt(viewModel, composer, 8);
                } else {
                    c.j("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    unit = null;
                }
                return unit;
            }
            // Builds a StateFlowViewModel, with ConsentLambda selector 1, and passes it with one
            // navigation callback to AppUtilities.drawDiagnostics.
            case 8: {
                final NoContext noContext = (NoContext) o;
                final ResolutionContext resolutionContext = (ResolutionContext) o2;
                final eh2 composer = (eh2) o3;
                ((Integer) o4).intValue();
                noContext.getClass();
                resolutionContext.getClass();
                final boolean changed = composer.i(consent);
                Object rememberedValue = composer.M();
                if (changed || rememberedValue == empty) {
                    rememberedValue = new ConsentLambda(consent, (byte) 1);
                    composer.k0(rememberedValue);
                }
                final Function1 initializer = (Function1) rememberedValue;
                final StoreOwner owner = LocalOwners.get(composer);
                if (owner != null) {
                    final ReflectionHelper reflection = ClassLoaderRegistry.instance;
                    final StateFlowViewModel viewModel = (StateFlowViewModel) AppUtilities.createViewModel(
                            reflection.kClass(StateFlowViewModel.class), owner,
                            ComposeSupport.viewModelFactory(reflection, StateFlowViewModel.class, new ViewModelInitializer((byte) 0), initializer),
                            StoreKeys.keyOf(owner), composer);
                    final boolean changed2 = composer.i(navigator) | composer.i(resolutionContext);
                    Object rememberedValue2 = composer.M();
                    if (changed2 || rememberedValue2 == empty) {
                        // Selector 6, keyed on navigator and resolutionContext and passed to
                        // drawDiagnostics as its only callback.
                        rememberedValue2 = new NavLambda(navigator, resolutionContext, (byte) 6);
                        composer.k0(rememberedValue2);
                    }
                    AppUtilities.drawDiagnostics(viewModel, (Function0) rememberedValue2, composer, 8);
                } else {
                    c.j("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    unit = null;
                }
                return unit;
            }
            // Reached for any kind outside 0 to 8. It builds no view model and performs no owner
            // check, so unlike the view-model branches it has no path that returns null.
            default: {
                final NoContext noContext = (NoContext) o;
                final ResolutionContext resolutionContext = (ResolutionContext) o2;
                final eh2 composer = (eh2) o3;
                ((Integer) o4).intValue();
                noContext.getClass();
                resolutionContext.getClass();
                final Context context = (Context) composer.k(dj.b);
                // This cast requires consent to be a ConsentHolder. A different Consent fails here
                // with ClassCastException before any callback is built.
                final ConsentHolder holder = (ConsentHolder) consent;
                // current() is cast to ConsentState twice: here for info and again below for the
                // config, so each value comes from its own call.
                final ConsentInfo info = ((ConsentState) holder.current()).info;
                final boolean changed = composer.i(navigator) | composer.i(resolutionContext);
                Object rememberedValue = composer.M();
                if (changed || rememberedValue == empty) {
                    // Selector 27 for onAccept and 28 for onDecline, both cached on navigator and
                    // resolutionContext.
                    rememberedValue = new NavLambda(navigator, resolutionContext, (byte) 27);
                    composer.k0(rememberedValue);
                }
                final Function0 onAccept = (Function0) rememberedValue;
                final boolean changed2 = composer.i(context);
                Object rememberedValue2 = composer.M();
                if (changed2 || rememberedValue2 == empty) {
                    // ContextLambda with selector 4 is cast to Function1 and keyed on the context
                    // alone.
                    rememberedValue2 = new ContextLambda(context, (byte) 4);
                    composer.k0(rememberedValue2);
                }
                final Function1 onContextAction = (Function1) rememberedValue2;
                final boolean changed3 = composer.i(navigator) | composer.i(resolutionContext);
                Object rememberedValue3 = composer.M();
                if (changed3 || rememberedValue3 == empty) {
                    rememberedValue3 = new NavLambda(navigator, resolutionContext, (byte) 28);
                    composer.k0(rememberedValue3);
                }
                final Function0 onDecline = (Function0) rememberedValue3;
                // The config value is read directly from the store, not collected. getClass throws
                // NullPointerException if it is null, so resolve() is never called on null.
                final ConsentConfig config = (ConsentConfig) ((ConsentState) holder.current()).store.config.getValue();
                config.getClass();
                // resolve() runs before ConsentContent is entered, and its result fills the
                // seventh argument, after the two nulls.
                ConsentScreens.ConsentContent(info, onAccept, onContextAction, onDecline, null, null, config.resolve(),
                        composer, 0);
                return unit;
            }
        }
    }
}
