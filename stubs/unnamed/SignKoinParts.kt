// Stand-in for the wallet SDK's dependency module pieces merged into this package (TypeConverters kind 12 and
// DispatchFunction kinds 26/27 register its singletons; no caller builds those kinds): the module, its qualifiers, its
// definition factories and the types it registers. The stand-in SDK makes its own graph in CoreClient.initialize.
package unnamed

import com.squareup.moshi.Moshi

/** A qualifier of the SDK's definitions (Koin's). */
interface ScopeQualifier : org.koin.core.qualifier.Qualifier

/** The named qualifiers the SDK registers definitions under. */
enum class DependencyTag { MOSHI, SESSION_DATA_STORE }

/** A module of the SDK's graph: the factories registered in it and the modules it includes. */
class DiModule {
    @JvmField val factories = ArrayList<Any?>()
    @JvmField val includedModules = ArrayList<Any?>()

    fun register(factory: Any?) {
        factories.add(factory)
    }
}

/** Fills a sub-module (kinds 11 and 17); the stand-in SDK registers nothing more there. */
class ModuleInitializer(private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(module: Any?): Any? = Unit
}

/** The module set up by DispatchFunction kind 26 first (kind 25); the stand-in SDK registers nothing more there. */
class ot(private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(module: Any?): Any? = Unit
}

/** Builds a registered singleton of the SDK's core (kind = which one). */
class CoreDefinitionFactory(private val kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, parameters: Any?): Any? = when (kind.toInt()) {
        0 -> RelaySerializer()
        1 -> PairingRepository()
        2 -> RpcHistoryStore()
        3 -> PushMessageStore()
        4 -> PushMessageRepository()
        5 -> RpcSerializer()
        6 -> PayloadSerializer()
        8 -> Moshi.Builder().build()
        else -> throw IllegalStateException("definition $kind is not in the stand-in SDK")
    }
}

/** Builds a registered singleton of the SDK's storage (kind = which one). */
class DataDefinitionFactory(private val kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, parameters: Any?): Any? = when (kind.toInt()) {
        27 -> SessionRepository()
        28 -> PairingStorage()
        29 -> DatabaseConfig()
        else -> throw IllegalStateException("definition $kind is not in the stand-in SDK")
    }
}

/** Types the SDK's modules register (only their classes are read here). */
class RelaySerializer

class RpcSerializer

class PayloadSerializer

class SessionRepository

class SessionDataStore

class PairingStorage

class DatabaseConfig

class RpcHistoryStore

class PushMessageStore

class PushMessageRepository

class mi7

class ni7

class vi2

class wf1

class xb6

class xi2

class zi2

/** The argument of DispatchFunction kind 8's predicate (nothing is read from it). */
interface f66
