package io.fenvetra.dvpn.core.data.account

import kotlinx.serialization.Serializable

/** A device of the signed-in account, as the app API lists it. */
@Serializable
data class GroupDevice(
    val id: String,
    val name: String,
)
