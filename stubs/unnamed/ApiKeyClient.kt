// Stand-in for the store SDK's client made with the app's API key (absent from this build: nothing calls a member of it).
package unnamed

import android.content.Context

class ApiKeyClient(@JvmField val context: Context, @JvmField val apiKey: String, @JvmField val logger: Logger3)
