// Stand-in for the wallet-connection SDK's key store: symmetric keys by topic.
package com.valtatix.android.internal.common.crypto.kmr

import com.valtatix.foundation.common.model.Topic

interface KeyManagementRepository {
    fun setKey(key: ByteArray, tag: String)

    fun getSymmetricKey(tag: String): ByteArray?

    fun removeKeys(tag: String)

    fun getTopicFromKey(key: ByteArray): Topic
}
