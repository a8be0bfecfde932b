/*
 * Composes the TV settings menu: a heading and two buttons in one column, each button running the
 * callback passed in for it, inside a replace group that this method opens and closes itself.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** The TV settings menu (TvDestinationContent's default destination): the VPN settings and the "more" settings. */
public final class SettingsMenuKt {
    private SettingsMenuKt() {
    }

    public static void settingsScreens(Consent host, Function0 onVpnSettings, Function0 onMoreSettings, Composer composer, int changed) {
        composer.startReplaceGroup(2035467181);
        TvParts.column(composer);
        NodeEmitter.text(composer, Strings.get(2131886332, composer), null);
        TvParts.button(Strings.get(R.string.tv_vpn_settings, composer), onVpnSettings, composer);
        TvParts.button(Strings.get(R.string.tv_more_settings, composer), onMoreSettings, composer);
        // The two end calls close the column and then the replace group opened above, innermost
        // first, so their count and order must match those openings.
        composer.end(true);
        composer.end(false);
    }
}
