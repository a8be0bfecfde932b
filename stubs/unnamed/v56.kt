// Stand-in for a wallet-connection SDK dependency of its disconnect use case (R8 name kept; the use case only hands it on).
package unnamed

open class v56
