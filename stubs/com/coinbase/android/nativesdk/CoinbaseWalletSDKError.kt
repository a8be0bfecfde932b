// Stand-in for the Coinbase wallet SDK's error type.
package com.coinbase.android.nativesdk

sealed class CoinbaseWalletSDKError(message: String) : Exception(message) {
    object DecodingFailed : CoinbaseWalletSDKError("Failed to decode the message")

    object EncodingFailed : CoinbaseWalletSDKError("Failed to encode the message")

    object MissingSharedSecret : CoinbaseWalletSDKError("Missing the shared secret")

    object OpenWalletFailed : CoinbaseWalletSDKError("Failed to open the wallet app")
}
