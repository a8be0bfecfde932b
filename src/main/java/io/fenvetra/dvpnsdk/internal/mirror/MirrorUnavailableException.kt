package io.fenvetra.dvpnsdk.internal.mirror

import unnamed.MirrorFailure

/** Carries the [failure] only: no message, no cause, no suppression and no stack trace. */
internal class MirrorUnavailableException(
    val failure: MirrorFailure,
) : Exception(null, null, false, false)
