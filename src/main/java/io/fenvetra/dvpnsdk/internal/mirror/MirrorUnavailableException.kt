package io.fenvetra.dvpnsdk.internal.mirror

import unnamed.UnavailabilityReason

/** Carries the [reason] only: no message, no cause, no suppression and no stack trace. */
internal class MirrorUnavailableException(
    val reason: UnavailabilityReason,
) : Exception(null, null, false, false)
