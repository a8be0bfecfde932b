// Stand-in for a merged holder of shared UI and list helpers: the confirm prompt (the confirm dialog composable) and a one-line list.
package unnamed;

import java.util.Collections;
import java.util.List;
import kotlin.jvm.functions.Function0;

public final class SharedUi {
    private SharedUi() {
    }

    /** The confirm prompt: the same confirm dialog for the recorded exit. */
    public static void ConfirmPrompt(LastExit recording, Function0 onConfirm, Function0 onCancel, boolean isGuest, Composer composer, int changed) {
        CoreUtils.ConfirmDialog(recording, onConfirm, onCancel, isGuest, composer, changed);
    }

    public static <T> List<T> singletonLines(T line) {
        return Collections.singletonList(line);
    }
}
