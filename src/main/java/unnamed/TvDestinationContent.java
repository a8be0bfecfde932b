/*
 * Draws one TV navigation destination for each instance. invoke receives a scope, a back-stack
 * entry, a composer and an Integer of change flags, and switches on the screenId byte fixed at
 * construction to pick the screen. The branches that need a view model share one path: build an
 * initializer from host, get a store owner from the composer, create the view model through
 * AppUtilities.createViewModel, collect its flows as state, build each callback, and pass state
 * and callbacks to a screen function in another class. Each callback is kept in a composer slot
 * and rebuilt only when one of its keys reports a change or the slot holds the EMPTY sentinel. A
 * branch returns Unit.INSTANCE after drawing, or null after Errors.report when no store owner is
 * found.
 */
package unnamed;

import android.content.res.Resources;

import kotlinx.coroutines.flow.StateFlow;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function1;
import kotlin.Lazy;
import kotlin.reflect.KFunction;
import kotlin.Unit;

/**
 * Raw Function4 whose four arguments each branch casts to NoContext, ResolutionContext, UiComposer
 * and Integer; a different type in any position throws ClassCastException before that branch reads
 * a slot or draws.
 */
public final class TvDestinationContent implements Function4 {
    /**
     * Branch selector read at the top of invoke: the values 0 to 13 pick a named case, and any
     * other byte value, negatives included, goes to the default settings menu, so screenId 14 and
     * screenId -1 draw the same screen.
     */
    public final byte screenId;
    /**
     * Passed straight to most screen functions and used as the key of every ConsentAction
     * initializer; branches 4, 5, 8, 9 and 10 also cast it to CountryGraphRepository, which throws
     * ClassCastException for a host of any other class.
     */
    public final Consent host;
    /**
     * Captured together with the back-stack entry in the navigation, location, resolve and effect
     * objects built below, and compared through composer.changed, so those objects are rebuilt on
     * the next pass after it changes; cases 0 and 1 pass it on directly.
     */
    public final NavigationHandler navigator;

    /**
     * Stores the three values without any checks; screenId needs no range check here because
     * invoke sends every unmatched value to its default branch.
     */
    public TvDestinationContent(Consent host, NavigationHandler navigator, byte screenId) {
        this.screenId = screenId;
        this.host = host;
        this.navigator = navigator;
    }

    /**
     * Search destination, kept out of invoke and called from case 13 with the same four arguments.
     * Returns Unit.INSTANCE after drawing, or null when no store owner is in scope.
     */
    private final Object renderSearchScreen(Object obj, Object obj2, Object obj3, Object obj4) {
        NoContext scope = (NoContext) obj;
        ResolutionContext entry = (ResolutionContext) obj2;
        UiComposer composer = (UiComposer) obj3;
        ((Integer) obj4).getClass();
        // These getClass calls serve as null checks: a null scope or entry throws
        // NullPointerException here, as the Integer cast above does for a null flags argument,
        // before any slot is read.
        scope.getClass();
        entry.getClass();
        Consent host = this.host;
        // The initializer is a ConsentAction over host with tag 19. It is kept in this pass's
        // first slot and rebuilt only when host reports a change or the slot holds the EMPTY
        // sentinel.
        boolean hostChanged = composer.changed(host);
        Object initializerSlot = composer.nextSlot();
        EmptySlot empty = Sentinel.EMPTY;
        if (hostChanged || initializerSlot == empty) {
            initializerSlot = new ConsentAction(host, (byte) 19);
            composer.updateValue(initializerSlot);
        }
        Function1 initializer = (Function1) initializerSlot;
        // The store owner is read from the composer; every later step depends on it, so when it is
        // null the method reads no more slots and draws nothing.
        StoreOwner owner = LocalOwners.get(composer);
        if (owner != null) {
            ReflectionHelper reflection = ClassLoaderRegistry.instance;
            // The factory is built from SearchViewModel.class, a new ViewModelInitializer and the
            // remembered initializer, and goes to createViewModel along with the owner and a key
            // taken from that owner.
            SearchViewModel viewModel = (SearchViewModel) AppUtilities.createViewModel(reflection.kClass(SearchViewModel.class), owner,
                    ComposeSupport.viewModelFactory(reflection, SearchViewModel.class, new ViewModelInitializer((byte) 0), initializer),
                    StoreKeys.keyOf(owner), (eh2) composer);
            // Results come from the holder's results flow through collectAsState, while the query
            // below is read straight from viewModel.query at this point in the pass.
            StateHolder results = ClmulHelper.collectAsState(viewModel.holder.getResults(), composer);
            String query = (String) viewModel.query.getValue();
            LocationSearchState searchState = (LocationSearchState) results.getValue();
            boolean viewModelChanged = composer.changed(viewModel);
            Object searchSlot = composer.nextSlot();
            if (viewModelChanged || searchSlot == empty) {
                // search is wrapped as a one-argument function reference bound to the view model
                // and named by its JVM descriptor; it is rebuilt only when the view model object
                // reports a change.
                FunctionReferenceDispatcher search = new FunctionReferenceDispatcher(1, viewModel, SearchViewModel.class, "search", "search(Ljava/lang/String;)V", 0, (byte) 24);
                composer.updateValue(search);
                searchSlot = search;
            }
            Function1 onSearch = (Function1) (KFunction) searchSlot;
            NavigationHandler navigator = this.navigator;
            // The single | makes both changed calls run on every pass; with || a true first result
            // would skip the call for the entry.
            boolean backChanged = composer.changed(navigator) | composer.changed(entry);
            Object backSlot = composer.nextSlot();
            if (backChanged || backSlot == empty) {
                // Back and the pick of a result are built from the same class with the same keys;
                // only the byte tag tells the two callbacks apart.
                backSlot = new NavigationAction(navigator, entry, (byte) 10);
                composer.updateValue(backSlot);
            }
            Function1 onBack = (Function1) backSlot;
            boolean closeChanged = composer.changed(navigator) | composer.changed(entry);
            Object closeSlot = composer.nextSlot();
            if (closeChanged || closeSlot == empty) {
                // Close is keyed exactly like back, on navigator and entry; only its tag, 11
                // against 10, makes it a different callback.
                closeSlot = new NavigationAction(navigator, entry, (byte) 11);
                composer.updateValue(closeSlot);
            }
            Function1 onClose = (Function1) closeSlot;
            SearchStateHolder holder = viewModel.holder;
            // retry is bound to the holder object, not to the view model, so the holder read from
            // viewModel.holder is its key.
            boolean holderChanged = composer.changed(holder);
            Object retrySlot = composer.nextSlot();
            if (holderChanged || retrySlot == empty) {
                ActionInvoker retry = new ActionInvoker(0, holder, SearchStateHolder.class, "retry", "retry()V", 0, (byte) 27);
                composer.updateValue(retry);
                retrySlot = retry;
            }
            // The slot reads above run in a fixed sequence with no branch between them, and each
            // read is paired with the updateValue after it; adding or moving one changes which
            // slot each later read gets.
            AppUtilities.drawSearchBar(host, query, searchState, onSearch, onBack, onClose, (Function0) (KFunction) retrySlot, (eh2) composer, 0);
            return Unit.INSTANCE;
        }
        // Reached only when no store owner is provided. null is returned in place of
        // Unit.INSTANCE.
        Errors.report("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        return null;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The three fields, the EMPTY sentinel and Unit.INSTANCE are copied into locals once, and
        // every case below uses those locals.
        byte id = this.screenId;
        NavigationHandler navigator = this.navigator;
        Consent host = this.host;
        EmptySlot empty = Sentinel.EMPTY;
        Unit done = Unit.INSTANCE;
        // Every case casts the four arguments itself, and case 13 passes them to
        // renderSearchScreen unchanged.
        switch (id) {
            case 0:
                {
                    NoContext scope = (NoContext) obj;
                    ResolutionContext entry = (ResolutionContext) obj2;
                    UiComposer composer = (UiComposer) obj3;
                    int changedFlags = (Integer) obj4;
                    // getClass throws NullPointerException on a null scope or entry; this check
                    // comes before the flags are used.
                    scope.getClass();
                    entry.getClass();
                    // Only bits 4 to 6 of changedFlags survive the shift and the 0x380 mask: 0x7F
                    // becomes 0x3F8 and then 0x380, 0x10 becomes 0x80, and 0x0F becomes 0x78 and
                    // then 0.
                    ComposeUtilsKt.renderVpnSettings(host, navigator, entry, composer, changedFlags << 3 & 0x380);
                    return done;
                }
            case 1:
                {
                    NoContext scope = (NoContext) obj;
                    ResolutionContext entry = (ResolutionContext) obj2;
                    UiComposer composer = (UiComposer) obj3;
                    int changedFlags = (Integer) obj4;
                    scope.getClass();
                    entry.getClass();
                    // Uses the same flag mapping as case 0; cases 0 and 1 are the only branches
                    // that read the flags value at all.
                    ComposeUtilsKt.renderVpnToggles(host, navigator, entry, composer, changedFlags << 3 & 0x380);
                    return done;
                }
            case 2:
                {
                    NoContext scope = (NoContext) obj;
                    ResolutionContext entry = (ResolutionContext) obj2;
                    UiComposer composer = (UiComposer) obj3;
                    ((Integer) obj4).getClass();
                    scope.getClass();
                    entry.getClass();
                    boolean hostChanged = composer.changed(host);
                    Object settingsInitSlot = composer.nextSlot();
                    if (hostChanged || settingsInitSlot == empty) {
                        // The settings initializer uses tag 17, and the tunnel initializer below
                        // uses tag 18; both are keyed on host alone.
                        settingsInitSlot = new ConsentAction(host, (byte) 17);
                        composer.updateValue(settingsInitSlot);
                    }
                    Function1 settingsInitializer = (Function1) settingsInitSlot;
                    StoreOwner owner = LocalOwners.get(composer);
                    // Each of the two view models has its own owner lookup and null check; if the
                    // first lookup fails, the tunnel initializer slot is never read in this pass.
                    if (owner != null) {
                        ReflectionHelper reflection = ClassLoaderRegistry.instance;
                        SettingsViewModel settingsViewModel = (SettingsViewModel) AppUtilities.createViewModel(reflection.kClass(SettingsViewModel.class), owner,
                                ComposeSupport.viewModelFactory(reflection, SettingsViewModel.class, new ViewModelInitializer((byte) 0), settingsInitializer),
                                StoreKeys.keyOf(owner), (eh2) composer);
                        boolean hostChanged2 = composer.changed(host);
                        Object tunnelInitSlot = composer.nextSlot();
                        if (hostChanged2 || tunnelInitSlot == empty) {
                            tunnelInitSlot = new ConsentAction(host, (byte) 18);
                            composer.updateValue(tunnelInitSlot);
                        }
                        Function1 tunnelInitializer = (Function1) tunnelInitSlot;
                        // The owner is read again for the tunnel view model, and a null result
                        // here returns null after the settings view model has already been
                        // created.
                        StoreOwner tunnelOwner = LocalOwners.get(composer);
                        if (tunnelOwner != null) {
                            TunnelSettingsViewModel tunnelViewModel = (TunnelSettingsViewModel) AppUtilities.createViewModel(reflection.kClass(TunnelSettingsViewModel.class), tunnelOwner,
                                    ComposeSupport.viewModelFactory(reflection, TunnelSettingsViewModel.class, new ViewModelInitializer((byte) 0), tunnelInitializer),
                                    StoreKeys.keyOf(tunnelOwner), (eh2) composer);
                            StateHolder settingsState = ClmulHelper.collectAsState(settingsViewModel.settings, composer);
                            // Both flows are collected on every pass, but only the settings value
                            // is unwrapped here; the chooser flag is read just before the optional
                            // dialog.
                            StateHolder chooserState = ClmulHelper.collectAsState(settingsViewModel.policyChooserVisible, composer);
                            VpnSettings settings = (VpnSettings) settingsState.getValue();
                            boolean backChanged = composer.changed(navigator) | composer.changed(entry);
                            Object backSlot = composer.nextSlot();
                            if (backChanged || backSlot == empty) {
                                // Back for this screen is NavigationAction tag 9, keyed on
                                // navigator and entry like every other navigation callback in this
                                // file.
                                backSlot = new NavigationAction(navigator, entry, (byte) 9);
                                composer.updateValue(backSlot);
                            }
                            Function1 onBack = (Function1) backSlot;
                            boolean settingsChanged = composer.changed(settingsViewModel);
                            Object obfuscationSlot = composer.nextSlot();
                            if (settingsChanged || obfuscationSlot == empty) {
                                obfuscationSlot = new FunctionReferenceDispatcher(1, settingsViewModel, SettingsViewModel.class, "setObfuscation", "setObfuscation(Z)V", 0, (byte) 27);
                                composer.updateValue(obfuscationSlot);
                            }
                            Function1 setObfuscation = (Function1) (KFunction) obfuscationSlot;
                            boolean firstRouteChanged = composer.changed(navigator) | composer.changed(entry);
                            Object firstRouteSlot = composer.nextSlot();
                            if (firstRouteChanged || firstRouteSlot == empty) {
                                // The three NavigationCallback objects on this screen use tags 6,
                                // 7 and 8, and each is keyed on navigator and entry.
                                firstRouteSlot = new NavigationCallback(navigator, entry, (byte) 6);
                                composer.updateValue(firstRouteSlot);
                            }
                            Function0 firstRouteCallback = (Function0) firstRouteSlot;
                            boolean settingsChanged2 = composer.changed(settingsViewModel);
                            Object openChooserSlot = composer.nextSlot();
                            if (settingsChanged2 || openChooserSlot == empty) {
                                // openPolicyChooser is a zero-argument CallbackReference; when
                                // called it shows the chooser dialog below through the
                                // policyChooserVisible flow.
                                openChooserSlot = new CallbackReference(0, settingsViewModel, SettingsViewModel.class, "openPolicyChooser", "openPolicyChooser()V", 0, (byte) 0);
                                composer.updateValue(openChooserSlot);
                            }
                            Function0 openPolicyChooser = (Function0) (KFunction) openChooserSlot;
                            boolean tunnelChanged = composer.changed(tunnelViewModel);
                            Object killSwitchSlot = composer.nextSlot();
                            if (tunnelChanged || killSwitchSlot == empty) {
                                killSwitchSlot = new FunctionReferenceDispatcher(1, tunnelViewModel, TunnelSettingsViewModel.class, "setKillSwitch", "setKillSwitch(Z)V", 0, (byte) 28);
                                composer.updateValue(killSwitchSlot);
                            }
                            Function1 setKillSwitch = (Function1) (KFunction) killSwitchSlot;
                            boolean tunnelChanged2 = composer.changed(tunnelViewModel);
                            Object startOnBootSlot = composer.nextSlot();
                            if (tunnelChanged2 || startOnBootSlot == empty) {
                                startOnBootSlot = new FunctionReferenceDispatcher(1, tunnelViewModel, TunnelSettingsViewModel.class, "setStartOnBoot", "setStartOnBoot(Z)V", 0, (byte) 29);
                                composer.updateValue(startOnBootSlot);
                            }
                            Function1 setStartOnBoot = (Function1) (KFunction) startOnBootSlot;
                            boolean secondRouteChanged = composer.changed(navigator) | composer.changed(entry);
                            Object secondRouteSlot = composer.nextSlot();
                            if (secondRouteChanged || secondRouteSlot == empty) {
                                secondRouteSlot = new NavigationCallback(navigator, entry, (byte) 7);
                                composer.updateValue(secondRouteSlot);
                            }
                            Function0 secondRouteCallback = (Function0) secondRouteSlot;
                            boolean thirdRouteChanged = composer.changed(navigator) | composer.changed(entry);
                            Object thirdRouteSlot = composer.nextSlot();
                            if (thirdRouteChanged || thirdRouteSlot == empty) {
                                thirdRouteSlot = new NavigationCallback(navigator, entry, (byte) 8);
                                composer.updateValue(thirdRouteSlot);
                            }
                            Function0 thirdRouteCallback = (Function0) thirdRouteSlot;
                            // This replace group is opened and closed with nothing inside it, just
                            // before the settings list is drawn.
                            composer.startReplaceGroup(-2013328175);
                            composer.endReplaceGroup(false);
                            SettingsKt.settingsProtocols(host, settings, onBack, setObfuscation, firstRouteCallback, openPolicyChooser, setKillSwitch, setStartOnBoot,
                                    secondRouteCallback, thirdRouteCallback, composer, 0);
                            // The dialog and its two slots exist only while the chooser flag is
                            // true; both outcomes open and close a replace group with a distinct
                            // key, so the slots of the dialog stay inside their own group.
                            if ((Boolean) chooserState.getValue()) {
                                composer.startReplaceGroup(-2013281829);
                                // The settings value is read again from settingsState instead of
                                // reusing the local from earlier in this pass.
                                VpnSettings current = (VpnSettings) settingsState.getValue();
                                ReconnectPolicy policy;
                                // With no settings yet, or settings whose reconnectPolicy is null,
                                // the dialog opens on ASK_FIRST; otherwise it opens on the stored
                                // policy.
                                if (current == null || (policy = current.reconnectPolicy) == null) {
                                    policy = ReconnectPolicy.ASK_FIRST;
                                }
                                boolean settingsChanged3 = composer.changed(settingsViewModel);
                                Object choosePolicySlot = composer.nextSlot();
                                if (settingsChanged3 || choosePolicySlot == empty) {
                                    // choosePolicy takes a ReconnectPolicy and closePolicyChooser
                                    // takes none; both are rebuilt only when settingsViewModel
                                    // changes.
                                    choosePolicySlot = new FunctionReferenceDispatcher(1, settingsViewModel, SettingsViewModel.class, "choosePolicy",
                                            "choosePolicy(Lio/fenvetra/dvpn/core/data/settings/ReconnectPolicy;)V", 0,
                                            (byte) 26);
                                    composer.updateValue(choosePolicySlot);
                                }
                                Function1 choosePolicy = (Function1) (KFunction) choosePolicySlot;
                                boolean settingsChanged4 = composer.changed(settingsViewModel);
                                Object closeChooserSlot = composer.nextSlot();
                                if (settingsChanged4 || closeChooserSlot == empty) {
                                    closeChooserSlot = new ActionInvoker(0, settingsViewModel, SettingsViewModel.class, "closePolicyChooser", "closePolicyChooser()V", 0,
                                            (byte) 29);
                                    composer.updateValue(closeChooserSlot);
                                }
                                SettingsKt.reconnectPolicyDialog(policy, choosePolicy, (Function0) (KFunction) closeChooserSlot, composer, 0);
                                composer.endReplaceGroup(false);
                            } else {
                                composer.startReplaceGroup(-2013009866);
                                composer.endReplaceGroup(false);
                            }
                            // The footer is drawn after the dialog group on both outcomes, and
                            // gets the settings view model directly.
                            SettingsKt.settingsFooter(settingsViewModel, composer, 8);
                            return done;
                        }
                        // Reached when the tunnel owner lookup returns null; the return on the
                        // next branch handles a null owner for the settings view model.
                        Errors.report("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                        return null;
                    }
                    Errors.report("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return null;
                }
            case 3:
                {
                    NoContext scope = (NoContext) obj;
                    ResolutionContext entry = (ResolutionContext) obj2;
                    UiComposer composer = (UiComposer) obj3;
                    ((Integer) obj4).getClass();
                    scope.getClass();
                    entry.getClass();
                    boolean hostChanged = composer.changed(host);
                    Object initializerSlot = composer.nextSlot();
                    if (hostChanged || initializerSlot == empty) {
                        // The DNS screen builds its own initializer over host with tag 16 and
                        // creates SettingsViewModel, as case 2 does.
                        initializerSlot = new ConsentAction(host, (byte) 16);
                        composer.updateValue(initializerSlot);
                    }
                    Function1 initializer = (Function1) initializerSlot;
                    StoreOwner owner = LocalOwners.get(composer);
                    if (owner != null) {
                        ReflectionHelper reflection = ClassLoaderRegistry.instance;
                        SettingsViewModel settingsViewModel = (SettingsViewModel) AppUtilities.createViewModel(reflection.kClass(SettingsViewModel.class), owner,
                                ComposeSupport.viewModelFactory(reflection, SettingsViewModel.class, new ViewModelInitializer((byte) 0), initializer),
                                StoreKeys.keyOf(owner), (eh2) composer);
                        VpnSettings settings = (VpnSettings) ClmulHelper.collectAsState(settingsViewModel.settings, composer).getValue();
                        // dns stays null while the settings value is null, and settingsDns
                        // receives that null directly.
                        DnsProvider dns = null;
                        if (settings != null) {
                            dns = settings.dns;
                        }
                        boolean backChanged = composer.changed(navigator) | composer.changed(entry);
                        Object backSlot = composer.nextSlot();
                        if (backChanged || backSlot == empty) {
                            // Back here is NavigationAction tag 8; the chooseDns reference below
                            // takes a DnsProvider argument.
                            backSlot = new NavigationAction(navigator, entry, (byte) 8);
                            composer.updateValue(backSlot);
                        }
                        Function1 onBack = (Function1) backSlot;
                        boolean settingsChanged = composer.changed(settingsViewModel);
                        Object chooseDnsSlot = composer.nextSlot();
                        if (settingsChanged || chooseDnsSlot == empty) {
                            chooseDnsSlot = new ActionReference(1, settingsViewModel, SettingsViewModel.class, "chooseDns",
                                    "chooseDns(Lio/fenvetra/dvpn/core/data/settings/DnsProvider;)V", 0, (byte) 0);
                            composer.updateValue(chooseDnsSlot);
                        }
                        SettingsKt.settingsDns(host, dns, onBack, (Function1) (KFunction) chooseDnsSlot, composer, 0);
                        // The same settings footer as case 2 follows the DNS list.
                        SettingsKt.settingsFooter(settingsViewModel, composer, 8);
                        return done;
                    }
                    Errors.report("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return null;
                }
            case 4:
                {
                    NoContext scope = (NoContext) obj;
                    ResolutionContext entry = (ResolutionContext) obj2;
                    UiComposer composer = (UiComposer) obj3;
                    ((Integer) obj4).getClass();
                    scope.getClass();
                    entry.getClass();
                    // No view model or owner is needed here; the title comes from the repository's
                    // app state through collectAsState.
                    CountryGraphRepository repository = (CountryGraphRepository) host;
                    String title = (String) ClmulHelper.collectAsState(((AppState) repository.appState()).getLoadingTitle(), composer).getValue();
                    boolean backChanged = composer.changed(navigator) | composer.changed(entry);
                    Object backSlot = composer.nextSlot();
                    if (backChanged || backSlot == empty) {
                        // Back for the loading screen is NavigationAction tag 6.
                        backSlot = new NavigationAction(navigator, entry, (byte) 6);
                        composer.updateValue(backSlot);
                    }
                    MoreScreenKt.gatewayCatcherLoadingScreen(repository, title, (Function1) backSlot, composer, 0);
                    return done;
                }
            case 5:
                {
                    NoContext scope = (NoContext) obj;
                    ResolutionContext entry = (ResolutionContext) obj2;
                    UiComposer composer = (UiComposer) obj3;
                    ((Integer) obj4).getClass();
                    scope.getClass();
                    entry.getClass();
                    CountryGraphRepository repository = (CountryGraphRepository) host;
                    // The version info and the sign-in state are read as plain values once per
                    // pass and are not collected as state.
                    VersionInfo versionInfo = ((AppState) repository.appState()).getVersionInfo();
                    AccountState status = (AccountState) ((AppState) repository.appState()).getSignIn().state.getValue();
                    status.getClass();
                    // Signed in means the current AccountState has a non-null account; the
                    // getClass call on the line above throws NullPointerException if the state
                    // value itself is null.
                    boolean signedIn = status.account != null;
                    boolean signInChanged = composer.changed(navigator) | composer.changed(entry);
                    Object signInSlot = composer.nextSlot();
                    if (signInChanged || signInSlot == empty) {
                        // Sign-in is NavigationAction tag 15 and takes one argument; the second
                        // callback is NavigationCallback tag 10 and takes none.
                        signInSlot = new NavigationAction(navigator, entry, (byte) 15);
                        composer.updateValue(signInSlot);
                    }
                    Function1 onSignIn = (Function1) signInSlot;
                    boolean statsChanged = composer.changed(navigator) | composer.changed(entry);
                    Object statsSlot = composer.nextSlot();
                    if (statsChanged || statsSlot == empty) {
                        statsSlot = new NavigationCallback(navigator, entry, (byte) 10);
                        composer.updateValue(statsSlot);
                    }
                    MoreScreenKt.moreScreen(repository, versionInfo, signedIn, onSignIn, (Function0) statsSlot, composer, 0);
                    return done;
                }
            case 6:
                {
                    NoContext scope = (NoContext) obj;
                    ResolutionContext entry = (ResolutionContext) obj2;
                    UiComposer composer = (UiComposer) obj3;
                    ((Integer) obj4).getClass();
                    scope.getClass();
                    entry.getClass();
                    boolean backChanged = composer.changed(navigator) | composer.changed(entry);
                    Object backSlot = composer.nextSlot();
                    if (backChanged || backSlot == empty) {
                        // Two one-argument navigation actions, tags 12 and 13, are the only
                        // callbacks this settings screen gets.
                        backSlot = new NavigationAction(navigator, entry, (byte) 12);
                        composer.updateValue(backSlot);
                    }
                    Function1 onBack = (Function1) backSlot;
                    boolean aboutChanged = composer.changed(navigator) | composer.changed(entry);
                    Object aboutSlot = composer.nextSlot();
                    if (aboutChanged || aboutSlot == empty) {
                        aboutSlot = new NavigationAction(navigator, entry, (byte) 13);
                        composer.updateValue(aboutSlot);
                    }
                    SettingsScreenKt.moreSettingsScreen(host, onBack, (Function1) aboutSlot, composer, 0);
                    return done;
                }
            case 7:
                {
                    NoContext scope = (NoContext) obj;
                    ResolutionContext entry = (ResolutionContext) obj2;
                    UiComposer composer = (UiComposer) obj3;
                    ((Integer) obj4).getClass();
                    scope.getClass();
                    entry.getClass();
                    // The page number comes from the SubScreenArgs object that
                    // Nat163Shifts.findLocal finds for the entry; the cast assumes that lookup
                    // returns that type.
                    int page = ((SubScreenArgs) Nat163Shifts.findLocal(entry, ClassLoaderRegistry.instance.kClass(SubScreenArgs.class))).page;
                    boolean backChanged = composer.changed(navigator) | composer.changed(entry);
                    Object backSlot = composer.nextSlot();
                    if (backChanged || backSlot == empty) {
                        backSlot = new NavigationAction(navigator, entry, (byte) 16);
                        composer.updateValue(backSlot);
                    }
                    // Back here is NavigationAction tag 16.
                    SettingsScreenKt.settingsScreen(host, page, (Function1) backSlot, composer, 0);
                    return done;
                }
            case 8:
                {
                    NoContext scope = (NoContext) obj;
                    ResolutionContext entry = (ResolutionContext) obj2;
                    UiComposer composer = (UiComposer) obj3;
                    ((Integer) obj4).intValue();
                    scope.getClass();
                    entry.getClass();
                    CountryGraphRepository repository = (CountryGraphRepository) host;
                    // getSettings may return null; the branch below then uses an empty
                    // AccountState and shows the device code screen.
                    AccountManager accountManager = GraphMembersKt.getSettings(repository);
                    Lazy signInLazy = GraphMembersKt.getLazyKeyStore(repository);
                    // The device code state is collected on every pass, even when the account
                    // screen ends up drawn, because the code path is chosen only afterwards.
                    StateHolder codeState = ClmulHelper.collectAsState(((DeviceSignInController) signInLazy.getValue()).getState(), composer);
                    StateFlow accountFlow;
                    if (accountManager != null) {
                        accountFlow = accountManager.state;
                    } else {
                        accountFlow = null;
                    }
                    StateHolder accountHolder;
                    // Whichever way accountFlow turns out, a replace group with its own key is
                    // opened and closed, and only the non-null group contains a collectAsState
                    // call.
                    if (accountFlow == null) {
                        composer.startReplaceGroup(-466834024);
                        composer.endReplaceGroup(false);
                        accountHolder = null;
                    } else {
                        composer.startReplaceGroup(-984890487);
                        accountHolder = ClmulHelper.collectAsState(accountFlow, composer);
                        composer.endReplaceGroup(false);
                    }
                    AccountState account;
                    // A null holder or a null value falls back to a new AccountState, so later
                    // code never sees a null account state.
                    if (accountHolder == null || (account = (AccountState) accountHolder.getValue()) == null) {
                        account = new AccountState();
                    }
                    // The account screen needs both a manager and a signed-in account; a manager
                    // with a null account, or no manager at all, goes to the device code branch.
                    if (accountManager != null && account.account != null) {
                        // This empty group is closed before the owner check, so the early return
                        // below leaves no replace group open.
                        composer.startReplaceGroup(-466599818);
                        composer.endReplaceGroup(false);
                        boolean managerChanged = composer.changed(accountManager);
                        Object initializerSlot = composer.nextSlot();
                        if (managerChanged || initializerSlot == empty) {
                            // The account view model's initializer is an AccountAction over the
                            // manager with tag 17, keyed on the manager rather than on host.
                            initializerSlot = new AccountAction(accountManager, (byte) 17);
                            composer.updateValue(initializerSlot);
                        }
                        Function1 initializer = (Function1) initializerSlot;
                        StoreOwner owner = LocalOwners.get(composer);
                        if (owner == null) {
                            Errors.report("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                            return null;
                        }
                        ReflectionHelper reflection = ClassLoaderRegistry.instance;
                        AccountViewModel accountViewModel = (AccountViewModel) AppUtilities.createViewModel(reflection.kClass(AccountViewModel.class), owner,
                                ComposeSupport.viewModelFactory(reflection, AccountViewModel.class, new ViewModelInitializer((byte) 0), initializer),
                                StoreKeys.keyOf(owner), (eh2) composer);
                        StateHolder screenState = ClmulHelper.collectAsState(accountViewModel.screenState, composer);
                        // Resources are read from the composer locals and added to the events key
                        // below, so a change in resources rebuilds the event handler.
                        Resources resources = (Resources) composer.consume(UiLocals.resources);
                        Object copyRequestSlot = composer.nextSlot();
                        // The copy request is a mutable value that starts as null; it is created
                        // once, with no key, so it stays the same object for as long as this slot
                        // lives.
                        if (copyRequestSlot == empty) {
                            copyRequestSlot = StateFactory.create(null);
                            composer.updateValue(copyRequestSlot);
                        }
                        MutableValue copyRequest = (MutableValue) copyRequestSlot;
                        boolean viewModelChanged = composer.changed(accountViewModel);
                        Object loadSlot = composer.nextSlot();
                        if (viewModelChanged || loadSlot == empty) {
                            // The load block is rebuilt when the view model changes, and
                            // rememberComposableCallback is keyed on that same view model.
                            loadSlot = new ScopeLambda(accountViewModel, null, (byte) 1);
                            composer.updateValue(loadSlot);
                        }
                        RememberHelpers.rememberComposableCallback((SuspendBlock) loadSlot, composer, accountViewModel);
                        boolean eventsChanged = composer.changed(accountViewModel) | composer.changed(navigator) | composer.changed(entry) | composer.changed(resources);
                        Object eventsSlot = composer.nextSlot();
                        if (eventsChanged || eventsSlot == empty) {
                            // The events handler gets the copy request, so events it handles can
                            // set text that the account screen then reads through copyText.
                            eventsSlot = new AccountEvents(accountViewModel, navigator, entry, resources, copyRequest, null);
                            composer.updateValue(eventsSlot);
                        }
                        // The events handler is registered under the view model and entry keys,
                        // which differ from the four keys its slot uses for rebuilding.
                        RememberHelpers.rememberComposableCallbackWithKeys(accountViewModel, entry, (SuspendBlock) eventsSlot, (ComposeContext) composer);
                        AccountScreenState state = (AccountScreenState) screenState.getValue();
                        boolean devicesChanged = composer.changed(navigator) | composer.changed(entry);
                        Object devicesSlot = composer.nextSlot();
                        if (devicesChanged || devicesSlot == empty) {
                            // Device selection is NavigationAction tag 14, and the groups link is
                            // NavigationCallback tag 9.
                            devicesSlot = new NavigationAction(navigator, entry, (byte) 14);
                            composer.updateValue(devicesSlot);
                        }
                        Function1 onDevice = (Function1) devicesSlot;
                        boolean groupsChanged = composer.changed(navigator) | composer.changed(entry);
                        Object groupsSlot = composer.nextSlot();
                        if (groupsChanged || groupsSlot == empty) {
                            groupsSlot = new NavigationCallback(navigator, entry, (byte) 9);
                            composer.updateValue(groupsSlot);
                        }
                        Function0 onGroups = (Function0) groupsSlot;
                        boolean signOutChanged = composer.changed(accountViewModel);
                        Object signOutSlot = composer.nextSlot();
                        if (signOutChanged || signOutSlot == empty) {
                            // signOut and deleteAccount are zero-argument references, while
                            // signOutDevice takes a GroupDevice; all three are rebuilt only when
                            // the account view model changes.
                            signOutSlot = new ActionInvoker(0, accountViewModel, AccountViewModel.class, "signOut", "signOut()V", 0, (byte) 21);
                            composer.updateValue(signOutSlot);
                        }
                        Function0 signOut = (Function0) (KFunction) signOutSlot;
                        boolean deleteChanged = composer.changed(accountViewModel);
                        Object deleteSlot = composer.nextSlot();
                        if (deleteChanged || deleteSlot == empty) {
                            deleteSlot = new ActionInvoker(0, accountViewModel, AccountViewModel.class, "deleteAccount", "deleteAccount()V", 0, (byte) 22);
                            composer.updateValue(deleteSlot);
                        }
                        Function0 deleteAccount = (Function0) (KFunction) deleteSlot;
                        boolean signOutDeviceChanged = composer.changed(accountViewModel);
                        Object signOutDeviceSlot = composer.nextSlot();
                        if (signOutDeviceChanged || signOutDeviceSlot == empty) {
                            signOutDeviceSlot = new FunctionReferenceDispatcher(1, accountViewModel, AccountViewModel.class, "signOutDevice",
                                    "signOutDevice(Lio/fenvetra/dvpn/core/data/account/GroupDevice;)V", 0, (byte) 22);
                            composer.updateValue(signOutDeviceSlot);
                        }
                        Function1 signOutDevice = (Function1) (KFunction) signOutDeviceSlot;
                        // copyText is the current copy request, which is null until something sets
                        // it.
                        String copyText = (String) copyRequest.getValue();
                        Object clearCopySlot = composer.nextSlot();
                        if (clearCopySlot == empty) {
                            // The clear callback wraps the copy request with tag 27 and is created
                            // only once, because the copy request it wraps never changes.
                            clearCopySlot = new ValueCallback(copyRequest, (byte) 27);
                            composer.updateValue(clearCopySlot);
                        }
                        AccountKt.accountScreen(repository, account, state, onDevice, onGroups, signOut, deleteAccount, signOutDevice, copyText,
                                (Function0) clearCopySlot, composer, 805306368);
                    } else {
                        // The device code branch puts its controller slot inside its own replace
                        // group, and closes that group after drawing.
                        composer.startReplaceGroup(-466719943);
                        DeviceCodeState code = (DeviceCodeState) codeState.getValue();
                        // The controller is taken from the lazy key store again, and newCode is
                        // rebuilt only when that controller object changes.
                        DeviceSignInController controller = (DeviceSignInController) signInLazy.getValue();
                        boolean controllerChanged = composer.changed(controller);
                        Object newCodeSlot = composer.nextSlot();
                        if (controllerChanged || newCodeSlot == empty) {
                            newCodeSlot = new ActionInvoker(0, controller, DeviceSignInController.class, "newCode", "newCode()V", 0, (byte) 20);
                            composer.updateValue(newCodeSlot);
                        }
                        // No title is passed here; the device name screen in case 9 is the only
                        // caller in this file that can supply one.
                        DeviceCodeScreens.deviceCodeScreen(code, (Function0) (KFunction) newCodeSlot, null, composer, 0, 4);
                        composer.endReplaceGroup(false);
                    }
                    return done;
                }
            case 9:
                {
                    NoContext scope = (NoContext) obj;
                    ResolutionContext entry = (ResolutionContext) obj2;
                    UiComposer composer = (UiComposer) obj3;
                    ((Integer) obj4).getClass();
                    scope.getClass();
                    entry.getClass();
                    // The device name comes from the NameArgs object that findLocal finds for the
                    // entry, and it later decides both the title and the effect key.
                    String deviceName = ((NameArgs) Nat163Shifts.findLocal(entry, ClassLoaderRegistry.instance.kClass(NameArgs.class))).name;
                    CountryGraphRepository repository = (CountryGraphRepository) host;
                    StateHolder codeState = ClmulHelper.collectAsState(((DeviceSignInController) GraphMembersKt.getLazyKeyStore(repository).getValue()).getState(), composer);
                    AccountManager accountManager = GraphMembersKt.getSettings(repository);
                    StateFlow accountFlow;
                    if (accountManager != null) {
                        accountFlow = accountManager.state;
                    } else {
                        accountFlow = null;
                    }
                    StateHolder accountHolder;
                    // As in case 8, both outcomes open and close a group, and only the non-null
                    // outcome collects the account flow.
                    if (accountFlow == null) {
                        composer.startReplaceGroup(-995651281);
                        composer.endReplaceGroup(false);
                        accountHolder = null;
                    } else {
                        composer.startReplaceGroup(1353355538);
                        accountHolder = ClmulHelper.collectAsState(accountFlow, composer);
                        composer.endReplaceGroup(false);
                    }
                    AccountState account;
                    boolean signedIn;
                    // signedIn is true only when the holder, its value and that value's account
                    // are all non-null; a null accountManager always gives false.
                    if (accountHolder != null && (account = (AccountState) accountHolder.getValue()) != null && account.account != null) {
                        signedIn = true;
                    } else {
                        signedIn = false;
                    }
                    Boolean signedInKey = signedIn;
                    // The effect slot is keyed on signedIn, deviceName, navigator and entry, with
                    // the boolean and the string compared by value.
                    boolean keysChanged = composer.changedBoolean(signedIn) | composer.changedValue(deviceName);
                    boolean effectChanged = keysChanged | composer.changed(navigator) | composer.changed(entry);
                    Object effectSlot = composer.nextSlot();
                    if (effectChanged || effectSlot == empty) {
                        DeviceScreenEffect effect = new DeviceScreenEffect(signedIn, deviceName, navigator, entry, null);
                        composer.updateValue(effect);
                        effectSlot = effect;
                    }
                    // The effect block is rebuilt on any of its four keys, but it is registered
                    // under signedInKey alone, so a change of device name alone still leaves the
                    // same key for registration.
                    RememberHelpers.rememberComposableCallback((SuspendBlock) effectSlot, composer, signedInKey);
                    DeviceCodeState code = (DeviceCodeState) codeState.getValue();
                    DeviceSignInController controller = (DeviceSignInController) GraphMembersKt.getLazyKeyStore(repository).getValue();
                    boolean controllerChanged = composer.changed(controller);
                    Object newCodeSlot = composer.nextSlot();
                    if (controllerChanged || newCodeSlot == empty) {
                        // This newCode reference uses tag 23, compared with 20 in case 8, and is
                        // keyed on the controller taken from the lazy store.
                        newCodeSlot = new ActionInvoker(0, controller, DeviceSignInController.class, "newCode", "newCode()V", 0, (byte) 23);
                        composer.updateValue(newCodeSlot);
                    }
                    Function0 onNewCode = (Function0) (KFunction) newCodeSlot;
                    String title = null;
                    // A string resource is loaded as the title only when the device name equals
                    // "Plus"; for any other name title stays null, and an empty group keeps both
                    // outcomes inside a group.
                    if (Equality.areEqual(deviceName, "Plus")) {
                        title = ComposeSupport.groupedStringResource(composer, -995236221, 2131886711, composer, false);
                    } else {
                        composer.startReplaceGroup(-995127287);
                        composer.endReplaceGroup(false);
                    }
                    DeviceCodeScreens.deviceCodeScreen(code, onNewCode, title, composer, 0, 0);
                    return done;
                }
            case 10:
                {
                    NoContext scope = (NoContext) obj;
                    ResolutionContext entry = (ResolutionContext) obj2;
                    UiComposer composer = (UiComposer) obj3;
                    ((Integer) obj4).getClass();
                    scope.getClass();
                    entry.getClass();
                    boolean hostChanged = composer.changed(host);
                    Object initializerSlot = composer.nextSlot();
                    if (hostChanged || initializerSlot == empty) {
                        // The locations initializer is ConsentAction tag 15, and the view model it
                        // starts is LocationsScreenViewModel.
                        initializerSlot = new ConsentAction(host, (byte) 15);
                        composer.updateValue(initializerSlot);
                    }
                    Function1 initializer = (Function1) initializerSlot;
                    StoreOwner owner = LocalOwners.get(composer);
                    if (owner != null) {
                        ReflectionHelper reflection = ClassLoaderRegistry.instance;
                        LocationsScreenViewModel viewModel = (LocationsScreenViewModel) AppUtilities.createViewModel(reflection.kClass(LocationsScreenViewModel.class), owner,
                                ComposeSupport.viewModelFactory(reflection, LocationsScreenViewModel.class, new ViewModelInitializer((byte) 0), initializer),
                                StoreKeys.keyOf(owner), (eh2) composer);
                        StateHolder locationsState = ClmulHelper.collectAsState(viewModel.locations.getState(), composer);
                        CountryGraphRepository repository = (CountryGraphRepository) host;
                        // The last exit comes from the repository's current exit flow, and so is
                        // collected separately from the view model state.
                        StateHolder lastExitState = ClmulHelper.collectAsState(GraphMembersKt.getCurrentExit(repository), composer);
                        LocationsViewModel locations = viewModel.locations;
                        LocationsState state = (LocationsState) locationsState.getValue();
                        // rememberContext builds the screen context from the view model; this call
                        // is part of the fixed sequence of composer reads, so it must stay before
                        // the callback slots.
                        ScreenContext context = ComposeUtilsKt.rememberContext(viewModel, composer);
                        LastExit lastExit = (LastExit) lastExitState.getValue();
                        boolean backChanged = composer.changed(navigator) | composer.changed(entry);
                        Object backSlot = composer.nextSlot();
                        if (backChanged || backSlot == empty) {
                            backSlot = new NavigationAction(navigator, entry, (byte) 7);
                            composer.updateValue(backSlot);
                        }
                        Function1 onBack = (Function1) backSlot;
                        // The four location callbacks are keyed on navigator, entry and the
                        // locations view model, so swapping that view model rebuilds them all.
                        boolean firstCallbackChanged = composer.changed(navigator) | composer.changed(entry) | composer.changed(locations);
                        Object firstCallbackSlot = composer.nextSlot();
                        if (firstCallbackChanged || firstCallbackSlot == empty) {
                            // LocationsAction tags 0 and 1 are zero-argument callbacks, and
                            // LocationsCallback tags 0 and 1 take one argument; the tag alone
                            // separates the two callbacks of each class.
                            firstCallbackSlot = new LocationsAction(navigator, entry, locations, (byte) 0);
                            composer.updateValue(firstCallbackSlot);
                        }
                        Function0 firstLocationsCallback = (Function0) firstCallbackSlot;
                        boolean firstActionChanged = composer.changed(navigator) | composer.changed(entry) | composer.changed(locations);
                        Object firstActionSlot = composer.nextSlot();
                        if (firstActionChanged || firstActionSlot == empty) {
                            firstActionSlot = new LocationsCallback(navigator, entry, locations, (byte) 0);
                            composer.updateValue(firstActionSlot);
                        }
                        Function1 firstLocationsAction = (Function1) firstActionSlot;
                        boolean secondActionChanged = composer.changed(navigator) | composer.changed(entry) | composer.changed(locations);
                        Object secondActionSlot = composer.nextSlot();
                        if (secondActionChanged || secondActionSlot == empty) {
                            secondActionSlot = new LocationsCallback(navigator, entry, locations, (byte) 1);
                            composer.updateValue(secondActionSlot);
                        }
                        Function1 secondLocationsAction = (Function1) secondActionSlot;
                        boolean secondCallbackChanged = composer.changed(navigator) | composer.changed(entry) | composer.changed(locations);
                        Object secondCallbackSlot = composer.nextSlot();
                        if (secondCallbackChanged || secondCallbackSlot == empty) {
                            secondCallbackSlot = new LocationsAction(navigator, entry, locations, (byte) 1);
                            composer.updateValue(secondCallbackSlot);
                        }
                        Function0 secondLocationsCallback = (Function0) secondCallbackSlot;
                        boolean locationsChanged = composer.changed(locations);
                        Object retrySlot = composer.nextSlot();
                        if (locationsChanged || retrySlot == empty) {
                            retrySlot = new ActionInvoker(0, locations, LocationsViewModel.class, "retry", "retry()V", 0, (byte) 24);
                            composer.updateValue(retrySlot);
                        }
                        // The callback order here has to match locationsScreen: back, the first
                        // zero-argument callback, both one-argument actions, the second
                        // zero-argument callback, then retry.
                        LocationsKt.locationsScreen(repository, state, context, lastExit, onBack, firstLocationsCallback, firstLocationsAction, secondLocationsAction,
                                secondLocationsCallback, (Function0) (KFunction) retrySlot, composer, 0);
                        return done;
                    }
                    Errors.report("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return null;
                }
            case 11:
                {
                    NoContext scope = (NoContext) obj;
                    ResolutionContext entry = (ResolutionContext) obj2;
                    UiComposer composer = (UiComposer) obj3;
                    ((Integer) obj4).getClass();
                    scope.getClass();
                    entry.getClass();
                    boolean hostChanged = composer.changed(host);
                    Object initializerSlot = composer.nextSlot();
                    if (hostChanged || initializerSlot == empty) {
                        // The cities initializer is ConsentAction tag 14, and the view model it
                        // starts is CitiesViewModel.
                        initializerSlot = new ConsentAction(host, (byte) 14);
                        composer.updateValue(initializerSlot);
                    }
                    Function1 initializer = (Function1) initializerSlot;
                    StoreOwner owner = LocalOwners.get(composer);
                    if (owner != null) {
                        ReflectionHelper reflection = ClassLoaderRegistry.instance;
                        CitiesViewModel viewModel = (CitiesViewModel) AppUtilities.createViewModel(reflection.kClass(CitiesViewModel.class), owner,
                                ComposeSupport.viewModelFactory(reflection, CitiesViewModel.class, new ViewModelInitializer((byte) 0), initializer),
                                StoreKeys.keyOf(owner), (eh2) composer);
                        StateHolder citiesState = ClmulHelper.collectAsState(viewModel.catalogue.getState(), composer);
                        CityCatalogueRepository catalogue = viewModel.catalogue;
                        // plus, cityId and regionId come from the view model's args on each pass,
                        // and only plus affects the callback keys.
                        CitiesArgs args = viewModel.args;
                        boolean plus = args.plus;
                        String cityId = args.cityId;
                        String regionId = args.regionId;
                        CitiesState state = (CitiesState) citiesState.getValue();
                        ScreenContext context = ComposeUtilsKt.rememberContext(viewModel, composer);
                        boolean backChanged = composer.changed(navigator) | composer.changed(entry);
                        Object backSlot = composer.nextSlot();
                        if (backChanged || backSlot == empty) {
                            backSlot = new NavigationAction(navigator, entry, (byte) 5);
                            composer.updateValue(backSlot);
                        }
                        Function1 onBack = (Function1) backSlot;
                        // Resolve and select also key on plus through changedBoolean, so changing
                        // plus rebuilds both even when nothing else changed.
                        boolean resolveChanged = composer.changed(navigator) | composer.changed(entry) | composer.changed(catalogue) | composer.changedBoolean(plus);
                        Object resolveSlot = composer.nextSlot();
                        if (resolveChanged || resolveSlot == empty) {
                            // ResolveLambda tag 4 and RetryLambda tag 6 belong to the cities
                            // screen, and case 12 builds the same two classes with tags 3 and 5.
                            resolveSlot = new ResolveLambda(navigator, entry, catalogue, plus, (byte) 4);
                            composer.updateValue(resolveSlot);
                        }
                        Function0 onResolve = (Function0) resolveSlot;
                        boolean selectChanged = composer.changed(navigator) | composer.changed(entry) | composer.changed(catalogue) | composer.changedBoolean(plus);
                        Object selectSlot = composer.nextSlot();
                        if (selectChanged || selectSlot == empty) {
                            selectSlot = new RetryLambda(navigator, entry, catalogue, plus, (byte) 6);
                            composer.updateValue(selectSlot);
                        }
                        Function1 onSelect = (Function1) selectSlot;
                        boolean catalogueChanged = composer.changed(catalogue);
                        Object retrySlot = composer.nextSlot();
                        if (catalogueChanged || retrySlot == empty) {
                            ActionInvoker retry = new ActionInvoker(0, catalogue, CityCatalogueRepository.class, "retry", "retry()V", 0, (byte) 25);
                            composer.updateValue(retry);
                            retrySlot = retry;
                        }
                        Function0 onRetry = (Function0) (KFunction) retrySlot;
                        boolean catalogueChanged2 = composer.changed(catalogue);
                        Object rowsSlot = composer.nextSlot();
                        if (catalogueChanged2 || rowsSlot == empty) {
                            // rowsOnScreen takes a List and is rebuilt only when the catalogue
                            // changes; the cities screen is the only one here that receives it.
                            FunctionReferenceDispatcher rowsOnScreen = new FunctionReferenceDispatcher(1, catalogue, CityCatalogueRepository.class, "rowsOnScreen", "rowsOnScreen(Ljava/util/List;)V", 0,
                                    (byte) 23);
                            composer.updateValue(rowsOnScreen);
                            rowsSlot = rowsOnScreen;
                        }
                        TvPlaceScreens.citiesScreen(host, cityId, regionId, state, context, onBack, onResolve, onSelect, onRetry, (Function1) (KFunction) rowsSlot, composer, 0);
                        return done;
                    }
                    Errors.report("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return null;
                }
            case 12:
                {
                    NoContext scope = (NoContext) obj;
                    ResolutionContext entry = (ResolutionContext) obj2;
                    UiComposer composer = (UiComposer) obj3;
                    ((Integer) obj4).getClass();
                    scope.getClass();
                    entry.getClass();
                    boolean hostChanged = composer.changed(host);
                    Object initializerSlot = composer.nextSlot();
                    if (hostChanged || initializerSlot == empty) {
                        // The catalogue initializer is ConsentAction tag 13, and the view model it
                        // starts is CatalogueViewModel.
                        initializerSlot = new ConsentAction(host, (byte) 13);
                        composer.updateValue(initializerSlot);
                    }
                    Function1 initializer = (Function1) initializerSlot;
                    StoreOwner owner = LocalOwners.get(composer);
                    if (owner != null) {
                        ReflectionHelper reflection = ClassLoaderRegistry.instance;
                        CatalogueViewModel viewModel = (CatalogueViewModel) AppUtilities.createViewModel(reflection.kClass(CatalogueViewModel.class), owner,
                                ComposeSupport.viewModelFactory(reflection, CatalogueViewModel.class, new ViewModelInitializer((byte) 0), initializer),
                                StoreKeys.keyOf(owner), (eh2) composer);
                        StateHolder catalogueState = ClmulHelper.collectAsState(viewModel.catalogue.getState(), composer);
                        LocationCatalogueViewModel catalogue = viewModel.catalogue;
                        CatalogueArgs args = viewModel.args;
                        boolean plus = args.plus;
                        String cityCode = args.cityCode;
                        String stateId = args.stateId;
                        // The screen title is taken from the args rather than loaded from a
                        // resource, and is passed straight to catalogueScreen.
                        String screenTitle = args.screenTitle;
                        ServerListState state = (ServerListState) catalogueState.getValue();
                        ScreenContext context = ComposeUtilsKt.rememberContext(viewModel, composer);
                        boolean backChanged = composer.changed(navigator) | composer.changed(entry);
                        Object backSlot = composer.nextSlot();
                        if (backChanged || backSlot == empty) {
                            backSlot = new NavigationAction(navigator, entry, (byte) 4);
                            composer.updateValue(backSlot);
                        }
                        Function1 onBack = (Function1) backSlot;
                        // The keys match case 11: navigator, entry, the catalogue and the plus
                        // flag.
                        boolean resolveChanged = composer.changed(navigator) | composer.changed(entry) | composer.changed(catalogue) | composer.changedBoolean(plus);
                        Object resolveSlot = composer.nextSlot();
                        if (resolveChanged || resolveSlot == empty) {
                            resolveSlot = new ResolveLambda(navigator, entry, catalogue, plus, (byte) 3);
                            composer.updateValue(resolveSlot);
                        }
                        Function0 onResolve = (Function0) resolveSlot;
                        boolean selectChanged = composer.changed(navigator) | composer.changed(entry) | composer.changed(catalogue) | composer.changedBoolean(plus);
                        Object selectSlot = composer.nextSlot();
                        if (selectChanged || selectSlot == empty) {
                            selectSlot = new RetryLambda(navigator, entry, catalogue, plus, (byte) 5);
                            composer.updateValue(selectSlot);
                        }
                        Function1 onSelect = (Function1) selectSlot;
                        boolean catalogueChanged = composer.changed(catalogue);
                        Object retrySlot = composer.nextSlot();
                        if (catalogueChanged || retrySlot == empty) {
                            // Retry here is bound to LocationCatalogueViewModel with tag 26, and
                            // no rowsOnScreen callback is built for this screen.
                            ActionInvoker retry = new ActionInvoker(0, catalogue, LocationCatalogueViewModel.class, "retry", "retry()V", 0, (byte) 26);
                            composer.updateValue(retry);
                            retrySlot = retry;
                        }
                        TvPlaceScreens.catalogueScreen(host, cityCode, stateId, screenTitle, state, context, onBack, onResolve, onSelect, (Function0) (KFunction) retrySlot, composer, 0);
                        return done;
                    }
                    Errors.report("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return null;
                }
            case 13:
                // The search screen's result, Unit.INSTANCE or null, is returned unchanged.
                return renderSearchScreen(obj, obj2, obj3, obj4);
            // Reached for every byte not matched above, both 14 to 127 and all negative values.
            default:
                {
                    NoContext scope = (NoContext) obj;
                    ResolutionContext entry = (ResolutionContext) obj2;
                    UiComposer composer = (UiComposer) obj3;
                    ((Integer) obj4).getClass();
                    scope.getClass();
                    entry.getClass();
                    boolean firstChanged = composer.changed(navigator) | composer.changed(entry);
                    Object firstSlot = composer.nextSlot();
                    if (firstChanged || firstSlot == empty) {
                        // The two callbacks of the settings menu are NavigationCallback tags 2 and
                        // 3, each keyed on navigator and entry.
                        firstSlot = new NavigationCallback(navigator, entry, (byte) 2);
                        composer.updateValue(firstSlot);
                    }
                    Function0 firstRouteCallback = (Function0) firstSlot;
                    boolean secondChanged = composer.changed(navigator) | composer.changed(entry);
                    Object secondSlot = composer.nextSlot();
                    if (secondChanged || secondSlot == empty) {
                        secondSlot = new NavigationCallback(navigator, entry, (byte) 3);
                        composer.updateValue(secondSlot);
                    }
                    SettingsMenuKt.settingsScreens(host, firstRouteCallback, (Function0) secondSlot, composer, 0);
                    return done;
                }
        }
    }
}
