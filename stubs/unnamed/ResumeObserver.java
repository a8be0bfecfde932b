// Stand-in: androidx.lifecycle's DefaultLifecycleObserver under the name an observer that only reacts to ON_RESUME implements (owner typed as EventScope).
package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public interface ResumeObserver extends DefaultLifecycleObserver {
    void onResume(EventScope owner);

    @Override
    default void onResume(LifecycleOwner owner) {
        onResume((EventScope) owner);
    }
}
