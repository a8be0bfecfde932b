package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The phone's settings (ScreenRenderer case 6), its reconnect-policy chooser and the DNS chooser (case 7). */
public abstract class PasscodeGate {

    /**
     * The settings: back, then (once the settings are read) the advanced obfuscation switch, the
     * DNS row (onDns), the reconnect policy row (onOpenPolicyChooser), the system's VPN settings
     * (onSystemSettings), adding the quick-settings tile (onAddTile; only where the system offers
     * it), diagnostics (onDiagnostics) and the licences (onLicenses).
     */
    public static final void SettingsContent(VpnSettings settings, Function0 onBack, Function1 onObfuscation, Function0 onDns,
            Function0 onOpenPolicyChooser, Function0 onSystemSettings, Function0 onAddTile, Function0 onDiagnostics,
            Function0 onLicenses, Modifier modifier, DnsSettings dnsSettings, Object extra, Composer composer, int changed) {
        // Both branches below reach endRestartGroup, so the group opened here is always closed
        // before a scope is asked for.
        composer.startRestartGroup(-1530467226);
        // Restart replays pass changed with its low bit set, so shouldExecute then receives 1.
        if (composer.shouldExecute(changed & 1, true)) {
            // A null modifier falls back to Layouts.fillMax.
            Modifier used = modifier != null ? modifier : Layouts.fillMax;
            // This column is closed by the composer.end(true) that ends the executed branch.
            NodeEmitter.open(composer, MeasurePolicy.column(Layouts.TOP, Alignments.START), used);
            Graphics.iconButton(Strings.get(2131886172, composer), onBack, null, true, composer);
            NodeEmitter.text(composer, Strings.get(2131886332, composer), null);
            // Until the settings are read, settings is null. The two branches use different
            // replace-group keys, so the composer can tell the shape with the settings rows apart
            // from the empty one.
            if (settings != null) {
                composer.startReplaceGroup(-1530467000);
                Object obfuscation = composer.rememberedValue();
                // The | (not ||) means both changed calls run on every pass. The block is rebuilt
                // when either input differs, or when the slot still holds ComposerEmpty.EMPTY on
                // first composition.
                if (composer.changed(settings) | composer.changed(onObfuscation) || obfuscation == ComposerEmpty.EMPTY) {
                    obfuscation = new ComposableLambda(settings, false, onObfuscation, (byte) 3);
                    composer.updateRememberedValue(obfuscation);
                }
                NodeEmitter.invoke(obfuscation, RowScopeInstance.INSTANCE, composer, 0);
                row(Strings.get(2131886851, composer), onDns, composer);
                Object policyRow = composer.rememberedValue();
                // The policy row is keyed on reconnectPolicy alone, not the whole settings object,
                // so other settings changes reuse the remembered row.
                if (composer.changed(settings.reconnectPolicy) | composer.changed(onOpenPolicyChooser) || policyRow == ComposerEmpty.EMPTY) {
                    policyRow = new ComposeBlock(settings.reconnectPolicy, onOpenPolicyChooser, (byte) 18);
                    composer.updateRememberedValue(policyRow);
                }
                NodeEmitter.invoke(policyRow, RowScopeInstance.INSTANCE, composer, 0);
                // Closes the replace group opened for the non-null settings case.
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1530467001);
                // An empty group here keeps the group layout the same each time settings is null.
                composer.end(false);
            }
            row(Strings.get(R.string.settings_system_vpn, composer), onSystemSettings, composer);
            // A null onAddTile leaves the tile row out; the empty replace group stands in for it.
            if (onAddTile != null) {
                composer.startReplaceGroup(-1530466000);
                row(Strings.get(R.string.settings_add_tile, composer), onAddTile, composer);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1530466001);
                composer.end(false);
            }
            row(Strings.get(2131886751, composer), onDiagnostics, composer);
            row(Strings.get(2131886113, composer), onLicenses, composer);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // When no scope comes back, no replay is stored.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The array order must match the indices Restart reads back for kind 0; a[0] is
            // settings and a[11] is extra.
            scope.block = new Restart(new Object[]{settings, onBack, onObfuscation, onDns, onOpenPolicyChooser, onSystemSettings, onAddTile,
                    onDiagnostics, onLicenses, modifier, dnsSettings, extra}, changed, (byte) 0);
        }
    }

    /** The reconnect policy's choices over the settings (ComposeBlock kind 17); the chosen one is checked. */
    public static final void PolicyChooser(ReconnectPolicy policy, Function1 onChoose, Function0 onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(1109046517);
        if (composer.shouldExecute(changed & 1, true)) {
            // Routes the system back action to onDismiss while the chooser is shown.
            EventModifiers.backHandler(0, 0, onDismiss, composer, true);
            NodeEmitter.open(composer, MeasurePolicy.column(Layouts.TOP, Alignments.START), EmptyModifier.INSTANCE);
            NodeEmitter.text(composer, Strings.get(2131886677, composer), null);
            Object options = composer.rememberedValue();
            // The option list is rebuilt only when the policy or onChoose changes, so the checked
            // mark follows the current policy.
            if (composer.changed(policy) | composer.changed(onChoose) || options == ComposerEmpty.EMPTY) {
                options = new ComposeBlock(policy, onChoose, (byte) 17);
                composer.updateRememberedValue(options);
            }
            NodeEmitter.invoke(options, ColumnScopeInstance.INSTANCE, composer, 0);
            Graphics.button(Strings.get(2131886250, composer), onDismiss, null, true, composer);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new Restart(new Object[]{policy, onChoose, onDismiss}, changed, (byte) 1);
        }
    }

    /** The DNS providers (ContentRenderer kind 7: the top bar, a row per provider, the chosen one checked). */
    public static final void DnsChooser(DnsProvider provider, Function0 onBack, Function1 onChoose, Modifier modifier, Object extra,
            Composer composer, int changed) {
        composer.startRestartGroup(-352512203);
        if (composer.shouldExecute(changed & 1, true)) {
            Modifier used = modifier != null ? modifier : Layouts.fillMax;
            String title = Strings.get(2131886851, composer);
            Object content = composer.rememberedValue();
            // The title joins the keys because it comes from Strings.get and can differ between
            // compositions.
            if (composer.changed(provider) | composer.changed(onChoose) | composer.changed(title) || content == ComposerEmpty.EMPTY) {
                content = new ContentRenderer(title, onBack, provider, onChoose, (byte) 7);
                composer.updateRememberedValue(content);
            }
            // The remembered content is run in the column scope under the chosen modifier.
            NodeEmitter.layout(composer, MeasurePolicy.column(Layouts.TOP, Alignments.START), used, ColumnScopeInstance.INSTANCE, content, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new Restart(new Object[]{provider, onBack, onChoose, modifier, extra}, changed, (byte) 2);
        }
    }

    /** A settings row: its title, clicked as a whole. */
    static void row(String title, Function0 onClick, Composer composer) {
        // Only the title, the click action and a few flags are set; every other slot of the
        // setting item is passed as null or a default.
        ListItems.settingItem(new AnnotatedString(title), null, onClick, null, null, null, null, null, null, false, null, true, 0.0f, 1, 1,
                composer, 0, 0, 0);
    }

    /** Replays one of the three (kind 0 SettingsContent, 1 PolicyChooser, 2 DnsChooser). */
    static final class Restart implements Function2 {
        /**
         * These are the arguments exactly as the original call received them, indexed in the order
         * each kind's function takes them.
         */
        private final Object[] args;
        private final int changed;
        private final byte kind;

        Restart(Object[] args, int changed, byte kind) {
            this.args = args;
            this.changed = changed;
            this.kind = kind;
        }

        @Override
        public final Object invoke(Object composerArg, Object ignored) {
            Object[] a = this.args;
            Composer composer = (Composer) composerArg;
            // Setting the low bit on replay is what makes shouldExecute get 1 for the replayed
            // call.
            int again = this.changed | 1;
            // Kind 0 goes to SettingsContent and kind 1 to PolicyChooser; any other kind falls
            // through to DnsChooser.
            if (this.kind == 0) {
                SettingsContent((VpnSettings) a[0], (Function0) a[1], (Function1) a[2], (Function0) a[3], (Function0) a[4], (Function0) a[5],
                        (Function0) a[6], (Function0) a[7], (Function0) a[8], (Modifier) a[9], (DnsSettings) a[10], a[11], composer, again);
            } else if (this.kind == 1) {
                PolicyChooser((ReconnectPolicy) a[0], (Function1) a[1], (Function0) a[2], composer, again);
            } else {
                DnsChooser((DnsProvider) a[0], (Function0) a[1], (Function1) a[2], (Modifier) a[3], a[4], composer, again);
            }
            // The replay produces nothing, so it returns Unit as the Function2 contract expects.
            return Unit.INSTANCE;
        }
    }
}
