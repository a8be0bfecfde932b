package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The TV VPN settings (TvDestinationContent cases 2 and 3). */
public final class SettingsKt {
    private SettingsKt() {
    }

    /**
     * Back; then, once the settings are read, the advanced obfuscation, kill switch and start on
     * boot switches and the reconnect policy (which opens its chooser); the DNS page (onDns), the
     * connection page (onConnection) and the switches page (onSwitches).
     */
    public static void settingsProtocols(Consent host, VpnSettings settings, Function1 onBack, Function1 setObfuscation, Function0 onDns,
            Function0 openPolicyChooser, Function1 setKillSwitch, Function1 setStartOnBoot, Function0 onConnection, Function0 onSwitches,
            Composer composer, int changed) {
        composer.startReplaceGroup(1717052401);
        TvParts.column(composer);
        TvParts.back(onBack, composer);
        NodeEmitter.text(composer, Strings.get(2131886332, composer), null);
        if (settings != null) {
            TvParts.toggle(Strings.get(2131886689, composer), settings.advancedObfuscation, setObfuscation, composer);
            TvParts.toggle(Strings.get(R.string.kill_switch_title, composer), settings.tvKillSwitch, setKillSwitch, composer);
            TvParts.toggle(Strings.get(R.string.start_on_boot_title, composer), settings.tvStartOnBoot, setStartOnBoot, composer);
            TvParts.button(Strings.get(2131886677, composer), openPolicyChooser, composer);
        }
        TvParts.button(Strings.get(2131886851, composer), onDns, composer);
        TvParts.button(Strings.get(R.string.tv_connection_page, composer), onConnection, composer);
        TvParts.button(Strings.get(R.string.tv_switches_page, composer), onSwitches, composer);
        composer.end(true);
        composer.end(false);
    }

    /** The reconnect policy's choices (the options list of ComposeBlockLambda's default kind); close leaves it. */
    public static void reconnectPolicyDialog(ReconnectPolicy policy, Function1 onChoose, Function0 onClose, Composer composer, int changed) {
        composer.startReplaceGroup(-1263815047);
        EventModifiers.backHandler(0, 0, onClose, composer, true);
        TvParts.column(composer);
        NodeEmitter.text(composer, Strings.get(2131886677, composer), null);
        Object options = composer.rememberedValue();
        if (composer.changed(policy) | composer.changed(onChoose) || options == ComposerEmpty.EMPTY) {
            options = new ComposeBlockLambda(policy, onChoose, new ServiceCleaner(), (byte) 7);
            composer.updateRememberedValue(options);
        }
        NodeEmitter.invoke(options, ColumnScopeInstance.INSTANCE, composer, 0);
        TvParts.button(Strings.get(2131886174, composer), onClose, composer);
        composer.end(true);
        composer.end(false);
    }

    /** Under the settings: the reconnect question after a change while connected. */
    public static void settingsFooter(SettingsViewModel viewModel, Composer composer, int changed) {
        ConnectionScreens.ReconnectPrompt(viewModel, (ComposeContext) composer, changed);
    }

    /** The DNS page: back, then the providers (ContentRenderer's TV DNS panel), the chosen one checked. */
    public static void settingsDns(Consent host, DnsProvider dns, Function1 onBack, Function1 onChoose, Composer composer, int changed) {
        composer.startReplaceGroup(-1021962935);
        TvParts.column(composer);
        TvParts.back(onBack, composer);
        Object preview = composer.rememberedValue();
        if (preview == ComposerEmpty.EMPTY) {
            preview = StateFactory.create(dns == null ? DnsProvider.QUAD9 : dns);
            composer.updateRememberedValue(preview);
        }
        Object panel = composer.rememberedValue();
        if (composer.changed(dns) | composer.changed(onChoose) || panel == ComposerEmpty.EMPTY) {
            panel = new ContentRenderer(dns, onChoose, new ServiceCleaner(), preview, (byte) 12);
            composer.updateRememberedValue(panel);
        }
        NodeEmitter.invoke(panel, ColumnScopeInstance.INSTANCE, composer, 0);
        composer.end(true);
        composer.end(false);
    }
}
