package unnamed

import kotlinx.serialization.KSerializer

/** A place to connect to (a country, a city, a server, or none chosen), as the settings keep the last one and the recent ones. */
interface LastExit {
    /** The place's identity (its kind and id, the same whatever names it carries); its label names it in the log. */
    fun key(): PlaceKey = PlaceKey(javaClass.simpleName, toString())

    /** The key under the name the navigation and the boot give it. */
    fun place(): PlaceKey = key()

    /** The key under the name the TV navigation logs it by. */
    fun location(): PlaceKey = key()

    /** The name the screens show for the place. */
    fun details(): PlaceInfo = PlaceInfo(toString())

    fun info(): PlaceInfo = details()

    /** The name under which home logs a connect to the place. */
    fun raw(): PlaceInfo = details()

    /** The country the place lies in, when it names one. */
    fun country(): String? = null

    /**
     * The place for a connection with these node types. A place here carries no node types (the
     * request takes them from the settings, see connectRequest), so it stays as it is.
     */
    fun withProtocols(protocols: Set<*>): LastExit = this

    /** The place as a connection request names it. */
    fun toSpec(): TargetSpec = TargetSpec(key().kind, key().id)

    companion object {
        /** A place is one of the four kinds the settings keep (fastest, country, city, server), told apart by its "type". */
        @OptIn(kotlinx.serialization.InternalSerializationApi::class)
        fun serializer(): KSerializer<LastExit> = kotlinx.serialization.SealedClassSerializer(
            "LastExit", LastExit::class,
            arrayOf(EmptySelection::class, CountryLocationTarget::class, CityLocationTarget::class, ServerLocationTarget::class),
            arrayOf(EmptySelection.serializer(), CountryLocationTarget.serializer(), CitySerializer, ServerLocationTarget.serializer()),
        )
    }
}

/** A place's identity: its kind ("country", "city", "server", "fastest") and id. */
data class PlaceKey(@JvmField val kind: String, @JvmField val id: String) {
    @JvmField
    val label: String = if (id.isEmpty()) kind else "$kind $id"
}

/** A place's name as shown. */
data class PlaceInfo(@JvmField val name: String) {
    @JvmField
    val label: String = name
}
