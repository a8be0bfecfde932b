// Stand-in: a merged holder under an obfuscated name: rememberComposableLambda (U) and viewModelScope (H).
package unnamed;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineScope;

public final class cc4 {
    private cc4() {
    }

    public static ComposableBlock U(int key, Object block, Composer composer) {
        return ComposableLambdas.remember(key, block, composer);
    }

    public static CoroutineScope H(androidx.lifecycle.ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
