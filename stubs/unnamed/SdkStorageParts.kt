// Stand-in for the wallet SDK's database pieces merged into this package: its setup, query groups, binders, row mappers and table notices.
package unnamed

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.valtatix.foundation.util.Logger

/** Opens the SDK's database and creates the tables its statements use. */
object DatabaseSetup {
    private val schema = listOf(
        "CREATE TABLE IF NOT EXISTS ProposalDao (request_id INTEGER PRIMARY KEY, pairingTopic TEXT NOT NULL, name TEXT, description TEXT, url TEXT, icons TEXT, relay_protocol TEXT, relay_data TEXT, proposer_key TEXT NOT NULL, properties TEXT, redirect TEXT, expiry INTEGER, scoped_properties TEXT, authentication TEXT)",
        "CREATE TABLE IF NOT EXISTS ProposalNamespaceDao (session_id INTEGER NOT NULL)",
        "CREATE TABLE IF NOT EXISTS OptionalNamespaceDao (session_id INTEGER NOT NULL)",
        "CREATE TABLE IF NOT EXISTS AuthenticateResponseTopicDao (pairingTopic TEXT NOT NULL, responseTopic TEXT NOT NULL)",
        "CREATE TABLE IF NOT EXISTS LinkModeDao (app_link TEXT NOT NULL UNIQUE)",
        "CREATE TABLE IF NOT EXISTS SessionDao (id INTEGER PRIMARY KEY)",
    )

    @JvmStatic
    fun initialize(context: Context, name: String): DatabaseHolder {
        val database = context.openOrCreateDatabase(name, Context.MODE_PRIVATE, null)
        schema.forEach { database.execSQL(it) }
        return DatabaseHolder(CachingDriver(database))
    }
}

/** The SDK's database: the driver and its query groups. */
class DatabaseHolder(val driver: SqliteDriver) {
    val sessionQueries = TransacterBase(driver)
}

/** Stored proposals. */
class ProposalQueries(driver: SqliteDriver) : TransacterBase(driver)

/** Response topics of authenticate requests, by pairing topic. */
class ResponseTopicQueries(driver: SqliteDriver) : TransacterBase(driver)

/** Proposals with their required and optional namespaces. */
class ProposalStore(
    val proposalQueries: ProposalQueries,
    val namespaceQueries: TransacterBase,
    val optionalNamespaceQueries: TransacterBase,
)

/** The app links that answered in link mode. */
class LinkModeStore(val queries: TransacterBase)

/** Turns a proposal row into a value. */
interface ProposalRowMapper : Function1<SqlCursor, Any?>

/** Turns a response-topic row into a value. */
interface TopicRowMapper : Function1<SqlCursor, Any?>

/** Binds the key of a proposal query (kinds 7 and 8: proposer key or pairing topic). */
class RowBinder(private val query: ProposalQuery, private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(statement: Any?): Any? {
        (statement as SqlStatement).bindString(0, query.key)
        return Unit
    }
}

/** Binds the pairing topic of a response-topic query (kind 12). */
class ParameterBinder(private val query: ProposalQuery, private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(statement: Any?): Any? {
        (statement as SqlStatement).bindString(0, query.key)
        return Unit
    }
}

/** Binds one text value at index 0. */
class TextBinder(private val text: String, private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(statement: Any?): Any? {
        (statement as SqlStatement).bindString(0, text)
        return Unit
    }
}

/** Binds a proposer key at index 0. */
class KeyBinder(private val key: String, private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(statement: Any?): Any? {
        (statement as SqlStatement).bindString(0, key)
        return Unit
    }
}

/** Names the tables a proposal change touches (kind 17: proposals, 19: their namespaces); also the proposer's logger. */
class ProposalNotifier private constructor(private val kind: Byte, private val proposerLogger: Logger?) : (Any?) -> Any? {
    constructor(kind: Byte) : this(kind, null)

    constructor(logger: Logger) : this(-1, logger)

    val logger: Logger
        get() = proposerLogger!!

    override fun invoke(emit: Any?): Any? {
        val table = if (kind.toInt() == 19) "ProposalNamespaceDao" else "ProposalDao"
        return (emit as (String) -> Any?).invoke(table)
    }
}

/** Names the optional-namespace table (kind 5). */
class NamespaceNotifier(private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(emit: Any?): Any? = (emit as (String) -> Any?).invoke("OptionalNamespaceDao")
}

/** Names the link-mode table (kind 10). */
class LinkModeNotifier(private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(emit: Any?): Any? = (emit as (String) -> Any?).invoke("LinkModeDao")
}

/** Row mappers (kind 14: the id of the last inserted session). */
class RowMapper(private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(cursor: Any?): Any? = when (kind.toInt()) {
        14 -> (cursor as SqlCursor).getLong(0)!!
        else -> throw IllegalStateException("row mapper $kind")
    }
}
