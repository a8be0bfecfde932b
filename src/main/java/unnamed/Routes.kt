package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// The navigation's routes. WelcomeRoute and PlusRoute stand in their own Java files.

/** Home: the connection screen (phone), the home cards (TV). */
@Serializable
@SerialName("io.fenvetra.dvpn.feature.phone.navigation.ConnectRoute")
object ConnectRoute

/** The route that leaving the welcome screens goes to. */
typealias WelcomeScreen = ConnectRoute

/** First run, after the terms: the VPN and notification permissions (phone); the TV welcome. */
@Serializable
@SerialName("io.fenvetra.dvpn.feature.phone.navigation.OnboardingRoute")
object OnboardingRoute

/** The cities of a country: its id, the title and subtitle shown, and whether a pick only picks. */
@Serializable
@SerialName("io.fenvetra.dvpn.feature.phone.navigation.CitiesRoute")
class ScreenRoute(
    @JvmField val countryId: String,
    @JvmField val title: String,
    @JvmField val subtitle: String?,
    @JvmField val pickerMode: Boolean,
)

/** The servers of a city: city and country ids, the label, title and subtitle, the picker mode. */
@Serializable
@SerialName("io.fenvetra.dvpn.feature.phone.navigation.ServersRoute")
class DialogRoute(
    @JvmField val cityId: String,
    @JvmField val countryId: String,
    @JvmField val label: String,
    @JvmField val title: String,
    @JvmField val subtitle: String?,
    @JvmField val pickerMode: Boolean,
)

/** A category of places, by the category's name. */
@Serializable
@SerialName("io.fenvetra.dvpn.feature.phone.navigation.CategoryRoute")
class CategoryArgs(@JvmField val category: String)

/** The DNS chooser. */
@Serializable
@SerialName("io.fenvetra.dvpn.feature.phone.navigation.DnsRoute")
object DnsSettingsRoute

/** Logs and diagnostics. */
@Serializable
@SerialName("io.fenvetra.dvpn.feature.phone.navigation.DiagnosticsRoute")
object DiagnosticsRoute

/** The open-source licences. */
@Serializable
@SerialName("io.fenvetra.dvpn.feature.phone.navigation.LicensesRoute")
object LicensesType

/** The list of countries, with the protocol filter. */
@Serializable
@SerialName("io.fenvetra.dvpn.feature.phone.navigation.LocationsRoute")
object LocationsType

/** The search of places. */
@Serializable
@SerialName("io.fenvetra.dvpn.feature.phone.navigation.SearchRoute")
object SearchRoute

/** The settings. */
@Serializable
@SerialName("io.fenvetra.dvpn.feature.phone.navigation.SettingsRoute")
object SettingsRoute

// The TV's routes. Home and the first run are ConnectRoute and OnboardingRoute, as on the phone.

/**
 * The TV cities of a country: its id, the region and title shown, and whether a pick there commits
 * the exit at once (else it is only published for the connect).
 */
@Serializable
@SerialName("io.fenvetra.dvpn.feature.tv.CitiesRoute")
class CitiesArgs(@JvmField val cityId: String, @JvmField val regionId: String, @JvmField val title: String?, @JvmField val plus: Boolean)

/** The route a picked TV country opens (NavigationHandler). */
typealias OffsetLambdaValue = CitiesArgs

/** The TV servers of a city: the city, its country, the title and label shown, and the commit flag. */
@Serializable
@SerialName("io.fenvetra.dvpn.feature.tv.ServersRoute")
class CatalogueArgs(
    @JvmField val cityCode: String,
    @JvmField val stateId: String,
    @JvmField val screenTitle: String,
    @JvmField val label: String?,
    @JvmField val countryName: String?,
    @JvmField val plus: Boolean,
)

/** The route a picked TV city opens (NavigationHandler). */
typealias ServerPickValue = CatalogueArgs

/** A page of the TV "more" settings. */
@Serializable
@SerialName("io.fenvetra.dvpn.feature.tv.SettingsPageRoute")
class SubScreenArgs(@JvmField val page: Int)

/** The TV sign-in by code; name tells why it opened ("Plus" from the Plus offer). */
@Serializable
@SerialName("io.fenvetra.dvpn.feature.tv.SignInRoute")
class NameArgs(@JvmField val name: String)

/** The TV side menu's targets (NavigationHandler): the countries, the search, the account and the settings. */
@Serializable
@SerialName("io.fenvetra.dvpn.feature.tv.LocationsRoute")
object ConnectScreen

@Serializable
@SerialName("io.fenvetra.dvpn.feature.tv.SearchRoute")
object SettingsScreen

@Serializable
@SerialName("io.fenvetra.dvpn.feature.tv.SettingsRoute")
object AboutScreen

// The TV settings' own pages (TvDestinationContent ids 0 to 6), opened from the settings menu and
// its pages (NavigationCallback).

/** The VPN settings' connection page (ComposeUtilsKt.renderVpnSettings). */
@Serializable
@SerialName("io.fenvetra.dvpn.feature.tv.VpnSettingsRoute")
object TvVpnSettingsRoute

/** The VPN settings' switches page (ComposeUtilsKt.renderVpnToggles). */
@Serializable
@SerialName("io.fenvetra.dvpn.feature.tv.VpnTogglesRoute")
object TvVpnTogglesRoute

/** The VPN settings: obfuscation, kill switch, start on boot, the reconnect policy (SettingsKt.settingsProtocols). */
@Serializable
@SerialName("io.fenvetra.dvpn.feature.tv.ProtocolsRoute")
object TvProtocolsRoute

/** The DNS chooser (SettingsKt.settingsDns). */
@Serializable
@SerialName("io.fenvetra.dvpn.feature.tv.DnsRoute")
object TvDnsRoute

/** What the app is waiting for, with back (MoreScreenKt.gatewayCatcherLoadingScreen). */
@Serializable
@SerialName("io.fenvetra.dvpn.feature.tv.LoadingRoute")
object TvLoadingRoute

/** The "more" screen: the version, signing in (MoreScreenKt.moreScreen). */
@Serializable
@SerialName("io.fenvetra.dvpn.feature.tv.MoreRoute")
object TvMoreRoute

/** The "more" settings: its pages (SettingsScreenKt.moreSettingsScreen). */
@Serializable
@SerialName("io.fenvetra.dvpn.feature.tv.MoreSettingsRoute")
object TvMoreSettingsRoute
