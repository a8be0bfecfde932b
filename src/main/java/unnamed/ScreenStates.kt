package unnamed

/**
 * What the summary body of ScreenContentLambda shows: a value with its items, an optional value
 * with its items, or nothing (empty, or not set yet).
 */
interface SummaryState

class SummaryWithValue(@JvmField val value: Int, @JvmField val items: Set<Any?>) : SummaryState

class SummaryWithOptionalValue(@JvmField val value: Int?, @JvmField val items: Set<Any?>) : SummaryState

object SummaryEmpty : SummaryState

object SummaryUnset : SummaryState

/**
 * What the panel body of ScreenContentLambda shows: a detail, a result, nothing found, a failure,
 * a confirmation, or (any other state) the panel's content.
 */
interface PanelState

class PanelDetail(@JvmField val value: Any?) : PanelState

class PanelResult(@JvmField val value: Any?) : PanelState

object PanelEmpty : PanelState

object PanelFailed : PanelState

object PanelConfirm : PanelState

/** The app's build as the TV about screen shows it: its build number (the package's version code). */
class AppInfo(@JvmField val buildNumber: Long)

/** Where a step of the connection's progress stands. */
enum class StepStatus { Done, InProgress, Pending }

/** One step of the connection's progress as home lists it (AppUtils.buildSteps). */
data class ProgressStep(@JvmField val title: String, @JvmField val description: String, @JvmField val status: StepStatus)

/** What a pin on home's map stands for; it picks the pin's look. */
enum class PinKind { You, YouExposed, YouExposedPlain, Entry, Exit, Target, TargetFailed }

/** Where a pin's label sits against the pin (MapPinComposables.computePinOffset): above, below, or beside it. */
enum class PinAnchor { Above, Below, Beside }

/** One stop of a map pin's radial gradient: its offset (0 to 1) and colour. */
class StopHolder(@JvmField val offset: Any?, @JvmField val color: Any?)

/** What a list row shows at its end: a spinner while it loads, an arrow when it leads on (and is clickable), or nothing. */
enum class TrailingAction { LOADING, NEXT, NONE }
