// Stand-in for the wallet-connection SDK's stores: peer metadata, JSON-RPC history, verify contexts (kept in memory).
package com.valtatix.android.internal.common.storage.metadata

import com.valtatix.android.internal.common.model.AppMetaData
import com.valtatix.android.internal.common.model.AppMetaDataType
import com.valtatix.foundation.common.model.Topic

interface MetadataStorageRepositoryInterface {
    fun insertOrAbortMetadata(topic: Topic, appMetaData: AppMetaData, appMetaDataType: AppMetaDataType)

    fun getByTopicAndType(topic: Topic, type: AppMetaDataType): AppMetaData?
}
