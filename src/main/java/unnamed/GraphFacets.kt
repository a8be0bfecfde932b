package unnamed

// The names under which the screens and the navigation hold the graph. CountryGraphRepository
// implements them all; a member joins its facet when the part behind it joins the build.

/** The graph as the screens and view models are handed it. */
interface Consent

/** The graph as the navigation logs through it (NavEventDispatcher). */
interface ConsentService {
    val logger: AppLogger
}

/** The graph as the terms screen reads the consent from it. */
interface ConsentHolder {
    fun current(): ConsentState
}

/** The graph as the TV welcome sees it. */
interface AppGraph

/** The graph as the TV welcome logs through it. */
interface AppGraphImpl : AppGraph {
    fun logger(): AppLogger
}

/** The graph as the TV host navigates with it. */
interface AppNavigator

/** The graph as the TV screens read the app's state from it. */
interface AppState {
    /** What the waiting screen names as awaited, null for the screen's own title. */
    val loadingTitle: kotlinx.coroutines.flow.StateFlow<String?>
        get() = (this as CountryGraphRepository).waitingTitle

    /** The app's version (TileViewModel's). */
    val versionInfo: VersionInfo
        get() = ((this as CountryGraphRepository).getGraphState() as TileViewModel).versionInfo

    /** The account, whose state tells whether the TV is signed in. */
    val signIn: AccountManager
        get() = (this as CountryGraphRepository).settings
}
