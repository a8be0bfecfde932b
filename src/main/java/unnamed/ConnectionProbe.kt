/*
 * A suspend action that acts on the controller's module by mode: modes 0 and 2 refresh it, mode 1
 * sets a fixed DNS server, and any other mode uses the first configured server.
 */
package unnamed

class ConnectionProbe(
    private val controller: HopChain,
    private val mode: Byte,
) : suspend () -> Unit {

    override suspend fun invoke() {
        when (mode.toInt()) {
            0 -> controller.module.refresh()
            1 -> controller.module.setDnsServer("")
            2 -> controller.module.refresh()
            // The first configured server, on the DNS port.
            else -> controller.module.setDnsServer(
                ListUtil.first(controller.dnsConfig.servers) + ":53",
            )
        }
    }
}
