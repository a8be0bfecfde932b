// Stand-in for the wallet-connection SDK's pairing controller.
package com.valtatix.android.pairing.handler

import com.valtatix.foundation.common.model.Topic

interface PairingControllerInterface {
    fun activate(topic: Topic)

    fun updateMetadata(topic: Topic, name: String)
}
