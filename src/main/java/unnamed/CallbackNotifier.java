/*
 * Runnable that settles a snapshot of init callbacks in one pass: mode 1 marks each as initialized
 * with a true status, and any other mode sets each status to the shared failed value.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CallbackNotifier implements Runnable {
    public final ArrayList callbacks;
    public final byte mode;

    public CallbackNotifier(List list, int i, Throwable th) {
        StringChecks.checkNotNull("initCallbacks cannot be null", list);
        // Copied so that later changes to the caller's list don't alter which callbacks run.
        this.callbacks = new ArrayList(list);
        this.mode = (byte) i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ArrayList arrayList = this.callbacks;
        int size = arrayList.size();
        int i = 0;
        if (this.mode != 1) {
            while (i < size) {
                ((InitCallback) arrayList.get(i)).status.value = OptionalUtils.failed;
                i++;
            }
        } else {
            while (i < size) {
                InitCallback callback = (InitCallback) arrayList.get(i);
                callback.initialized.setValue(Boolean.TRUE);
                callback.status.value = new BooleanState(true);
                i++;
            }
        }
    }
}
