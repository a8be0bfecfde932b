package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in: the tree's name for androidx.activity's ComponentActivity, the host of a composition,
 * the owner of its view models, and the dispatcher of back presses to the back handlers its
 * composition registers (the latest one handles it).
 */
public class ComposeActivity extends androidx.activity.ComponentActivity implements StoreOwner {
    private ah7 viewModelStore;
    final ArrayList<Function0> backHandlers = new ArrayList<>();

    @Override
    public ah7 e() {
        if (this.viewModelStore == null) {
            this.viewModelStore = new ah7();
        }
        return this.viewModelStore;
    }

    @Override
    public void onBackPressed() {
        if (this.backHandlers.isEmpty()) {
            super.onBackPressed();
        } else {
            this.backHandlers.get(this.backHandlers.size() - 1).invoke();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (this.viewModelStore != null && !isChangingConfigurations()) {
            this.viewModelStore.clear();
        }
    }
}
