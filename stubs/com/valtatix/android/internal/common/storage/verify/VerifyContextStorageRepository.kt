// Stand-in for the wallet-connection SDK's store of verify contexts (kept in memory).
package com.valtatix.android.internal.common.storage.verify

import com.valtatix.android.verify.model.VerifyContext

class VerifyContextStorageRepository {
    private val contexts = HashMap<Long, VerifyContext>()

    @Synchronized
    fun insertOrAbort(context: VerifyContext) {
        contexts.putIfAbsent(context.id, context)
    }

    @Synchronized
    fun get(id: Long): VerifyContext? = contexts[id]

    @Synchronized
    fun delete(id: Long) {
        contexts.remove(id)
    }
}
