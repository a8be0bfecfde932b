package unnamed

import android.content.Intent
import android.net.VpnService
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The first run's permission step: the VPN consent, then the notification permission. Once both
 * are answered (or the step is skipped) [statusFlow] turns true and the welcome ends.
 */
class ServerEntry(app: Consent) : ViewModel() {
    private val model = app as CountryGraphRepository

    private val done = MutableStateFlow(false)

    @JvmField
    val statusFlow: StateFlow<Boolean> = done

    /** The system's VPN consent to ask for, or null when it is given already. */
    fun consentIntent(): Intent? = VpnService.prepare(model.app)

    /** The answers are in. */
    fun stop() {
        if (!done.value) {
            model.logger.log(LogLevel.INFO, "welcome", "permissions: answered")
            done.value = true
        }
    }
}
