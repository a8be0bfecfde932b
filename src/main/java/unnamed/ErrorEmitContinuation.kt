/*
 * Both functions wrap a throwable in SDKError and emit it on errorFlow.
 */
package unnamed

import com.valtatix.android.internal.common.model.SDKError

internal suspend fun SdkOwner.emitSdkError(
    e: Throwable
) = errorFlow.emit(SDKError(e))

internal suspend fun SdkOwner.emitSdkErrorAlternate(
    e: Throwable
) = errorFlow.emit(SDKError(e))
