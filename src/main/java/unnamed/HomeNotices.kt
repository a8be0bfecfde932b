package unnamed

import android.content.res.Resources

/** A transient notice on home (SwitchFlowCollector kind 10 decides whether it still shows). */
sealed interface Notice

/** The connect takes long. */
object LoadingNotice : Notice

object LoadingTipNotice : Notice

object GeneralNotice : Notice

object InfoNotice : Notice

object StatusNotice : Notice

/** The hop changed while connected. */
object ConnectedNotice : Notice

object ConnectionTipNotice : Notice

object PromoNotice : Notice

object UpdateNotice : Notice

object AccountTipNotice : Notice

/** Something of the account to tell ([message]). */
class AccountNotice(@JvmField val message: String) : Notice

/** The account changed ([message]). */
class AccountUpdateNotice(@JvmField val message: String) : Notice

/** Whether the device is online, as a connect attempt sees it. */
enum class NetworkStatus { ONLINE, OFFLINE }

/** The app's resources as home's dialogs read their texts. */
class AppResources(@JvmField val resources: Resources) {
    fun getString(id: Int): String = resources.getString(id)
}

/** Home's resources, remembered per composition. */
object ResourceUtils {
    @JvmStatic
    fun rememberResources(composer: Composer): AppResources {
        val resources = (composer.consume(AndroidLocals.RESOURCES) as Resources)
        val remembered = composer.rememberedValue()
        if (remembered is AppResources && remembered.resources === resources) {
            return remembered
        }
        return AppResources(resources).also { composer.updateRememberedValue(it) }
    }
}
