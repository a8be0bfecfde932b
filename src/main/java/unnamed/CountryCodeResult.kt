package unnamed

/** The outcome of looking up the device's country. */
sealed interface CountryCodeResult

/** The country was found: its code. */
class CountryCodeResolved(@JvmField val code: String) : CountryCodeResult
