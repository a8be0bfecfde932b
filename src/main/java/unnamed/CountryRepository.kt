package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The graph's onboarding flag as the phone's start reads it (ConnectionScreens.ConnectionRoute):
 * whether the onboarding is done, null until the settings are read.
 */
abstract class CountryRepository {
    @JvmField
    val selectedCountry: MutableStateFlow<Boolean?> = MutableStateFlow(null)
}
