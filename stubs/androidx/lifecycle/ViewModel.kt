package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import unnamed.ug7

/** Stand-in for androidx.lifecycle's ViewModel: the tree's ug7 (cleared by its store, which cancels its viewModelScope). */
abstract class ViewModel : ug7()

/** The view model's scope on the main thread, cancelled when the view model is cleared. */
val ug7.viewModelScope: CoroutineScope
    get() = modelScope()
