package unnamed

/** The list's accessory item (kind 1): a button for the accessory whose click hands it to onAccessoryClick. */
class AccessoryContentLambda(private val onAccessoryClick: (Any?) -> Any?, private val accessory: Any, private val kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(composerArg: Any?, changed: Any?): Any? {
        val composer = composerArg as Composer
        val flags = changed as Int
        if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
            Graphics.iconButton(null, { onAccessoryClick(accessory) }, null, true, composer)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
