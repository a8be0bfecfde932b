package unnamed

import android.net.Network

/** Gives the network (outside the VPN) that a bypass socket is bound to when it cannot be protected, or null. */
interface NetworkSupplier : () -> Network?
