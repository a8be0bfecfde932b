// Stand-in for the SQL library the wallet SDK stores through (statements, cursors, queries, a driver), over android.database.sqlite.
package unnamed

import android.database.Cursor
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteProgram
import android.database.sqlite.SQLiteStatement

/** A statement's parameters, bound by zero-based index. */
interface SqlStatement {
    fun bindString(index: Int, value: String?)

    fun bindLong(index: Int, value: Long?)

    fun bindBoolean(index: Int, value: Boolean?)
}

/** The statement as the generated binders see it. */
interface SqlRow : SqlStatement

/** A statement of the Android driver: it runs as an update or as a query. */
interface StatementBinder3 : SqlRow {
    /** Runs the statement; the row id of an insert. */
    fun nextRowId(): Long

    fun executeQuery(mapper: Function1<*, *>): Any?

    fun close()
}

/** The platform program a binding writes to: v = null, g = a long, a = a string (one-based positions). */
interface no6 {
    fun v(position: Int)

    fun g(value: Long, position: Int)

    fun a(position: Int, value: String)
}

/** A flag lookup by index. */
interface rc2 {
    fun c1(index: Int): Boolean
}

/** The result of a driver call. */
interface QueryResult {
    val value: Any?
}

/** A result that is there at once. */
class ValueResult(override val value: Any?) : QueryResult

/** The rows of a query, read one at a time. */
interface RowCursor {
    /** Moves to the next row; its value is false after the last one. */
    fun next(): QueryResult

    fun getString(index: Int): String?

    fun getLong(index: Int): Long?

    fun getBoolean(index: Int): Boolean?
}

interface SqlCursor : RowCursor

/** A platform cursor as a [SqlCursor]. */
class CursorResult(private val cursor: Cursor) : SqlCursor {
    override fun next(): QueryResult = ValueResult(cursor.moveToNext())

    override fun getString(index: Int): String? = if (cursor.isNull(index)) null else cursor.getString(index)

    override fun getLong(index: Int): Long? = if (cursor.isNull(index)) null else cursor.getLong(index)

    override fun getBoolean(index: Int): Boolean? = getLong(index)?.let { it == 1L }
}

/** Binds a long (or null) at [index] of a platform program. */
class LongBinding(private val kind: Byte, private val index: Int, private val value: Long?) : (Any?) -> Any? {
    override fun invoke(program: Any?): Any? {
        val target = program as no6
        if (value == null) target.v(index + 1) else target.g(value, index + 1)
        return Unit
    }
}

/** Applies bindings to a platform program. */
private class ProgramBinder(private val program: SQLiteProgram) : no6 {
    override fun v(position: Int) = program.bindNull(position)

    override fun g(value: Long, position: Int) = program.bindLong(position, value)

    override fun a(position: Int, value: String) = program.bindString(position, value)
}

/** The open database a query statement runs on. */
class DatabaseConnection(val database: SQLiteDatabase) {
    /** Runs [statement] with its bindings; the caller closes the cursor. */
    fun query(statement: ParamBindingStatement): Cursor {
        val factory = SQLiteDatabase.CursorFactory { _, driver, table, query ->
            val program = ProgramBinder(query)
            for (binding in statement.bindings) (binding as Function1<Any?, Any?>?)?.invoke(program)
            SQLiteCursor(driver, table, query)
        }
        return database.rawQueryWithFactory(factory, statement.sql, null, "")
    }
}

/** A statement that changes rows. */
private class UpdateStatement(private val sql: String, private val statement: SQLiteStatement) : StatementBinder3 {
    override fun bindString(index: Int, value: String?) =
        if (value == null) statement.bindNull(index + 1) else statement.bindString(index + 1, value)

    override fun bindLong(index: Int, value: Long?) =
        if (value == null) statement.bindNull(index + 1) else statement.bindLong(index + 1, value)

    override fun bindBoolean(index: Int, value: Boolean?) = bindLong(index, value?.let { if (it) 1L else 0L })

    override fun nextRowId(): Long =
        if (sql.trimStart().startsWith("INSERT", ignoreCase = true)) statement.executeInsert() else statement.executeUpdateDelete().toLong()

    override fun executeQuery(mapper: Function1<*, *>): Any? = throw UnsupportedOperationException()

    override fun close() = statement.close()
}

/** The driver: runs statements and queries; binders fill in their parameters. */
interface SqliteDriver {
    fun execute(identifier: Int, sql: String, binders: Function1<*, *>?): QueryResult

    fun executeQuery(identifier: Int, sql: String, mapper: Function1<*, *>, parameters: Int, binders: Function1<*, *>?): QueryResult

    fun notifyListeners(tables: Collection<String>)
}

/** The Android driver over one database; listeners hear which tables changed. */
class CachingDriver(val database: SQLiteDatabase) : SqliteDriver {
    private val connection = DatabaseConnection(database)
    private val listeners = HashMap<String, MutableList<() -> Unit>>()

    override fun execute(identifier: Int, sql: String, binders: Function1<*, *>?): QueryResult {
        val statement = UpdateStatement(sql, database.compileStatement(sql))
        try {
            (binders as Function1<Any?, Any?>?)?.invoke(statement)
            return ValueResult(statement.nextRowId())
        } finally {
            statement.close()
        }
    }

    override fun executeQuery(identifier: Int, sql: String, mapper: Function1<*, *>, parameters: Int, binders: Function1<*, *>?): QueryResult {
        val statement = ParamBindingStatement(sql, connection, parameters)
        (binders as Function1<Any?, Any?>?)?.invoke(statement)
        return ValueResult(statement.executeQuery(mapper))
    }

    @Synchronized
    fun addListener(table: String, listener: () -> Unit) {
        listeners.getOrPut(table) { ArrayList() }.add(listener)
    }

    override fun notifyListeners(tables: Collection<String>) {
        val heard = synchronized(this) { tables.flatMap { listeners[it].orEmpty() }.distinct() }
        heard.forEach { it() }
    }
}

/** Owns the driver of a group of queries and tells their listeners of changes. */
open class TransacterBase(val driver: SqliteDriver) {
    /** [tables] names each table a change touched. */
    fun notifyQueries(identifier: Int, tables: (Function1<String, Unit>) -> Any?) {
        val changed = LinkedHashSet<String>()
        tables { changed.add(it) }
        driver.notifyListeners(changed)
    }
}

/** A query: [mapper] turns the current row into a value. */
abstract class QueryBase(@JvmField val mapper: Function1<*, *>) {
    abstract fun execute(mapper: Function1<*, *>): QueryResult

    /** The one row's value, or null when there is no row; more than one row is an error. */
    fun executeAsOneOrNull(): Any? = execute { cursor: SqlCursor ->
        if (cursor.next().value != true) return@execute ValueResult(null)
        val value = (mapper as Function1<SqlCursor, Any?>).invoke(cursor)
        check(cursor.next().value != true) { "ResultSet returned more than 1 row for $this" }
        ValueResult(value)
    }.value
}

/** A query written out in full: its SQL, the tables it reads and where it comes from. */
class SimpleQuery(
    private val identifier: Int,
    private val tables: Array<String>,
    private val driver: SqliteDriver,
    private val fileName: String,
    private val label: String,
    private val sql: String,
    mapper: Function1<*, *>,
) : QueryBase(mapper) {
    override fun execute(mapper: Function1<*, *>): QueryResult = driver.executeQuery(identifier, sql, mapper, 0, null)

    override fun toString() = "$fileName:$label"
}
