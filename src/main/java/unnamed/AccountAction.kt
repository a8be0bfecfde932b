package unnamed

/** The account screen's view-model initializer (kind 17): the model of [accountManager]. */
class AccountAction(private val accountManager: AccountManager, private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(extras: Any?): Any? = AccountViewModel(accountManager)
}
