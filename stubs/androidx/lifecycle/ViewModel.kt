package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/** Stand-in for androidx.lifecycle's ViewModel: the base of every view model; clear() (by its store) cancels its scope, then onCleared(). */
abstract class ViewModel {
    private var scope: CoroutineScope? = null

    protected open fun onCleared() {
    }

    /** viewModelScope: on the main thread, made on first use, cancelled by clear(). */
    @Synchronized
    fun modelScope(): CoroutineScope {
        val current = scope
        if (current != null) return current
        val made = CoroutineScope(SupervisorJob(null).plus(Dispatchers.Main.immediate))
        scope = made
        return made
    }

    fun clear() {
        val current = synchronized(this) { scope }
        current?.cancel(null)
        onCleared()
    }
}

/** The view model's scope on the main thread, cancelled when the view model is cleared. */
val ViewModel.viewModelScope: CoroutineScope
    get() = modelScope()
