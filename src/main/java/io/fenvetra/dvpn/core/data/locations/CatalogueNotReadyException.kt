package io.fenvetra.dvpn.core.data.locations

/** A catalogue request for a key whose device is not the one that is ready now. */
class CatalogueNotReadyException(message: String) : IllegalStateException(message)
