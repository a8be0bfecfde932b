/*
 * Draws two TV settings pages: the node-type chips and the kill-switch and start-on-boot switches.
 * Each page gets its view models through model and its back action through back, both remembered
 * across recompositions. Each page opens a replace group first and closes it with its last
 * end(false), after the end(true) that precedes it.
 */
package unnamed;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The TV settings' connection and switches pages (ComposeUtilsKt.renderVpnSettings / renderVpnToggles). */
final class TvSettingsPages {
    private TvSettingsPages() {
    }

    /**
     * The kind byte picks the ConsentAction initializer: 20 gives the protocol model, 17 and 18
     * the settings and tunnel models. The initializer is rebuilt only when the host changes or
     * nothing was remembered yet.
     */
    private static Object model(Consent host, Class type, byte kind, Composer composer) {
        Object initializer = composer.rememberedValue();
        if (composer.changed(host) || initializer == ComposerEmpty.EMPTY) {
            initializer = new ConsentAction(host, kind);
            composer.updateRememberedValue(initializer);
        }
        StoreOwner owner = LocalOwners.get(composer);
        if (owner == null) {
            c.j("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        ReflectionHelper reflection = ClassLoaderRegistry.instance;
        // The owner's store key and the initializer-backed factory decide which view model
        // instance comes back for this type.
        return ViewModels.obtain(reflection.kClass(type), owner,
                ComposeSupport.viewModelFactory(reflection, type, new ViewModelInitializer((byte) 0), (Function1) initializer), StoreKeys.keyOf(owner), composer);
    }

    private static Function1 back(NavigationHandler navigator, ResolutionContext entry, Composer composer) {
        Object back = composer.rememberedValue();
        // The single | makes both changed calls run on every pass, so neither the navigator nor
        // the entry comparison is skipped. A change to either rebuilds the kind 9
        // NavigationAction.
        if (composer.changed(navigator) | composer.changed(entry) || back == ComposerEmpty.EMPTY) {
            back = new NavigationAction(navigator, entry, (byte) 9);
            composer.updateRememberedValue(back);
        }
        return (Function1) back;
    }

    /** Back, then a chip per node type (checked while chosen; the last one is kept). */
    static void nodeTypes(Consent host, NavigationHandler navigator, ResolutionContext entry, Composer composer) {
        composer.startReplaceGroup(-1447016619);
        ProtocolViewModel viewModel = (ProtocolViewModel) model(host, ProtocolViewModel.class, (byte) 20, composer);
        Set selected = (Set) ClmulHelper.collectAsState(viewModel.selectedProtocols, composer).getValue();
        Function1 onBack = back(navigator, entry, composer);
        Object toggle = composer.rememberedValue();
        // The toggle reference calls viewModel.toggle with the tapped node type. It is rebuilt
        // only for a new view model, so the chips keep the same callback otherwise.
        if (composer.changed(viewModel) || toggle == ComposerEmpty.EMPTY) {
            toggle = new FunctionReferenceDispatcher(1, viewModel, ProtocolViewModel.class, "toggle", "toggle(Lio/fenvetra/dvpnsdk/model/NodeType;)V", 0, (byte) 2);
            composer.updateRememberedValue(toggle);
        }
        TvParts.column(composer);
        TvParts.back(onBack, composer);
        PlaceLists.chips(selected, (Function1) toggle, composer);
        composer.end(true);
        composer.end(false);
    }

    /** Back, then the kill switch and start on boot, once the settings are read. */
    static void switches(Consent host, NavigationHandler navigator, ResolutionContext entry, Composer composer) {
        composer.startReplaceGroup(1209961733);
        SettingsViewModel settingsModel = (SettingsViewModel) model(host, SettingsViewModel.class, (byte) 17, composer);
        TunnelSettingsViewModel tunnelModel = (TunnelSettingsViewModel) model(host, TunnelSettingsViewModel.class, (byte) 18, composer);
        VpnSettings settings = (VpnSettings) ClmulHelper.collectAsState(settingsModel.settings, composer).getValue();
        Function1 onBack = back(navigator, entry, composer);
        TvParts.column(composer);
        TvParts.back(onBack, composer);
        // Settings are null until the first value is collected, so only the back button shows
        // until then. The switches show values from settingsModel but write through tunnelModel.
        if (settings != null) {
            TvParts.toggle(Strings.get(R.string.kill_switch_title, composer), settings.tvKillSwitch, enabled -> {
                tunnelModel.setKillSwitch((Boolean) enabled);
                return Unit.INSTANCE;
            }, composer);
            TvParts.toggle(Strings.get(R.string.start_on_boot_title, composer), settings.tvStartOnBoot, enabled -> {
                tunnelModel.setStartOnBoot((Boolean) enabled);
                return Unit.INSTANCE;
            }, composer);
        }
        composer.end(true);
        composer.end(false);
    }
}
