// Stand-in for the wallet-connection SDK's pairing mapper: the public pairing model to the internal one.
package com.valtatix.android.pairing.model.mapper

import com.valtatix.android.Core
import com.valtatix.android.internal.common.model.Expiry
import com.valtatix.android.internal.common.model.Pairing
import com.valtatix.foundation.common.model.Topic

fun Core.Model.Pairing.toPairing(): Pairing = Pairing(Topic(topic), Expiry(expiry), uri, isActive)
