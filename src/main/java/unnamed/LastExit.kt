package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer

/** A place to connect to (a country, a city, a server, or none chosen), as the settings keep the last one and the recent ones. */
interface LastExit {
    companion object {
        fun serializer(): KSerializer<LastExit> = PolymorphicSerializer(LastExit::class)
    }
}
