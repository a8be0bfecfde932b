package unnamed

import com.squareup.moshi.JsonAdapter

/** The keys the wallet modal keeps its choices under. */
object SessionStoreKeys {
    @JvmField val SELECTED_SESSION = PreferenceKey("selected_session")
}

/** Holds the JSON adapter of the wallet modal's selected session. */
class JsonAdapterHolder(@JvmField val adapter: JsonAdapter<SessionTarget>)
