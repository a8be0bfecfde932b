// Stand-in for the wallet SDK's account identity (a name and an avatar the account may have).
package unnamed

data class Identity(val name: String?, val avatar: String?)
