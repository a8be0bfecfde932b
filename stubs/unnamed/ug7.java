// Stand-in for androidx's ViewModel under an obfuscated name: the base of every view model (androidx.lifecycle.ViewModel extends it); clear() cancels its scope, then onCleared().
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public abstract class ug7 {
    private CoroutineScope modelScope;

    protected void onCleared() {
    }

    /** viewModelScope: on the main thread, made on first use, cancelled by clear(). */
    public final synchronized CoroutineScope modelScope() {
        if (this.modelScope == null) {
            this.modelScope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate()));
        }
        return this.modelScope;
    }

    public final void clear() {
        CoroutineScope scope;
        synchronized (this) {
            scope = this.modelScope;
        }
        if (scope != null) {
            CoroutineScopeKt.cancel(scope, null);
        }
        onCleared();
    }
}
