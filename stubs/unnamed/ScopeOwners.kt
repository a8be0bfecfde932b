// Stand-in: the lifecycle library's view-model scope under a merged name (a view model's viewModelScope).
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

object ScopeOwners {
    /** The scope of [owner], a view model (seen by its callers under one of its interfaces). */
    @JvmStatic
    fun scopeOf(owner: Any): CoroutineScope = (owner as ViewModel).viewModelScope
}
