package unnamed

import android.content.Intent
import android.net.VpnService
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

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

    /** The answers are in: the onboarding is marked done and the welcome ends. */
    fun stop() {
        if (!done.value) {
            model.logger.log(LogLevel.INFO, "welcome", "permissions: answered")
            viewModelScope.launch { model.completeOnboarding() }
            done.value = true
        }
    }
}
