// Stand-in for the wallet-connection SDK's relay connection mode.
package com.valtatix.android.relay

enum class ConnectionType { AUTOMATIC, MANUAL }
