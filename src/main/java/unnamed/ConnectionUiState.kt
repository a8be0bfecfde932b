package unnamed

/** What the home screen shows of the connection: its state, the place shown, its server, the home IP, whether enabled. */
data class UiState(
    @JvmField val request: RequestState,
    @JvmField val selection: LastExit?,
    @JvmField val server: ServerInfo?,
    @JvmField val ipLookup: IpLookupResult?,
    @JvmField val enabled: Boolean,
) {
    /** The state under the name the connection screen reads it by. */
    @JvmField
    val requestState: RequestState = request

    /** Whether the TV home's cards (ContentLambda4 kind 3) show the fastest place beside the place shown. */
    @JvmField
    val showFastest: Boolean = selection != EmptySelection
}

/** The connection's state and whether its place is shown while idle. */
data class StateInput(@JvmField val requestState: RequestState, @JvmField val displayState: Boolean)

/** The scope the catalogue's and the connection's state flows are shared in (a view model's scope). */
typealias CatalogueScope = kotlinx.coroutines.CoroutineScope

/**
 * Combines two flows' latest values: the connection's state and its display flag as a StateInput
 * (kind 1 of the three-argument form), else the pair of them.
 */
class CombineTransform private constructor(private val kind: Int, private val paired: Boolean) : suspend (Any?, Any?) -> Any? {
    constructor(arity: Int, completion: Any?, kind: Byte) : this(kind.toInt(), false)

    /** The form of the holders that combine a state with a counter or a progress (kinds 0 to 2). */
    constructor(arity: Int, kind: Int) : this(kind, true)

    override suspend fun invoke(first: Any?, second: Any?): Any? =
        if (!paired && kind == 1) StateInput(first as RequestState, second as Boolean) else first to second
}
