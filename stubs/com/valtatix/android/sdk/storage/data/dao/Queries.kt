// Stand-in for the wallet SDK's generated query classes (R8 names of their row mappers, binders and table notices kept).
package com.valtatix.android.sdk.storage.data.dao

import unnamed.RowCursor
import unnamed.SqlCursor
import unnamed.SqlStatement
import unnamed.SqliteDriver
import unnamed.TransacterBase

class EventQueries(driver: SqliteDriver) : TransacterBase(driver) {
    companion object {
        /** Maps the current event row. */
        @JvmStatic fun c(mapper: Function1<RowCursor, Any?>, queries: EventQueries, cursor: RowCursor): Any? = mapper.invoke(cursor)

        /** Names the table an event change touches. */
        @JvmStatic fun d(emit: Function1<String, Unit>): Any = emit.invoke("EventDao")

        @JvmStatic fun g(emit: Function1<String, Unit>): Any = emit.invoke("EventDao")
    }
}

class IdentitiesQueries(driver: SqliteDriver) : TransacterBase(driver) {
    companion object {
        /** Binds an identity row: its key, account, cache key and whether it is the owner's. */
        @JvmStatic fun e(identityKey: String, accountId: String, cacheKey: String, isOwner: Boolean?, statement: SqlStatement): Any {
            statement.bindString(0, identityKey)
            statement.bindString(1, accountId)
            statement.bindString(2, cacheKey)
            statement.bindBoolean(3, isOwner)
            return Unit
        }

        @JvmStatic fun f(key: String, statement: SqlStatement): Any {
            statement.bindString(0, key)
            return Unit
        }
    }
}

class JsonRpcHistoryQueries(driver: SqliteDriver) : TransacterBase(driver) {
    companion object {
        @JvmStatic fun g(topic: String, statement: SqlStatement): Any {
            statement.bindString(0, topic)
            return Unit
        }
    }
}

class MetaDataQueries(driver: SqliteDriver) : TransacterBase(driver) {
    companion object {
        @JvmStatic fun h(topic: String, statement: SqlStatement): Any {
            statement.bindString(0, topic)
            return Unit
        }
    }
}

class PairingQueries(driver: SqliteDriver) : TransacterBase(driver) {
    companion object {
        @JvmStatic fun f(topic: String, statement: SqlStatement): Any {
            statement.bindString(0, topic)
            return Unit
        }
    }
}

class PushMessageQueries(driver: SqliteDriver) : TransacterBase(driver) {
    companion object {
        /** Binds a push message row: its id, topic, blob and the time it came. */
        @JvmStatic fun f(id: String, topic: String, blob: String, publishedAt: Long, statement: SqlStatement): Any {
            statement.bindString(0, id)
            statement.bindString(1, topic)
            statement.bindString(2, blob)
            statement.bindLong(3, publishedAt)
            return Unit
        }
    }
}

class VerifyContextQueries(driver: SqliteDriver) : TransacterBase(driver) {
    companion object {
        @JvmStatic fun b(mapper: Function1<SqlCursor, Any?>, queries: VerifyContextQueries, cursor: SqlCursor): Any? = mapper.invoke(cursor)

        @JvmStatic fun d(mapper: Function1<SqlCursor, Any?>, queries: VerifyContextQueries, cursor: SqlCursor): Any? = mapper.invoke(cursor)

        @JvmStatic fun f(emit: Function1<String, Unit>): Any = emit.invoke("VerifyContext")

        @JvmStatic fun g(emit: Function1<String, Unit>): Any = emit.invoke("VerifyContext")
    }
}

class VerifyPublicKeyQueries(driver: SqliteDriver) : TransacterBase(driver) {
    companion object {
        @JvmStatic fun c(emit: Function1<String, Unit>): Any = emit.invoke("VerifyPublicKey")
    }
}
