package unnamed

/** Gives the network (outside the VPN, an android.net.Network) that a bypass socket is bound to when it cannot be protected, or null. */
interface NetworkSupplier : () -> Any?
