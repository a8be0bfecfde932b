package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in: the tree's name for androidx.activity's ComponentActivity, the host of a composition,
 * the owner of its view models, the dispatcher of back presses to the back handlers its
 * composition registers (the latest one handles it), and the registry of its activity-result
 * launchers (a result or a permission answer goes to the launcher of its request code).
 */
public class ComposeActivity extends androidx.activity.ComponentActivity implements StoreOwner {
    private ah7 viewModelStore;
    final ArrayList<Function0> backHandlers = new ArrayList<>();
    final java.util.Map<Integer, ComposeHelpers.ActivityLauncher> launchers = new java.util.HashMap<>();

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

    /** Gives the launcher its request code. */
    final int register(ComposeHelpers.ActivityLauncher launcher) {
        int requestCode = 0x10000 + this.launchers.size();
        this.launchers.put(requestCode, launcher);
        return requestCode;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        ComposeHelpers.ActivityLauncher launcher = this.launchers.get(requestCode);
        if (launcher != null) {
            launcher.deliver(resultCode, data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /** A permission answer becomes the result intent of the permission contract (its grant results). */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ComposeHelpers.ActivityLauncher launcher = this.launchers.get(requestCode);
        if (launcher != null) {
            launcher.deliver(RESULT_OK, new android.content.Intent().putExtra(RequestContract.EXTRA_PERMISSIONS, permissions)
                    .putExtra(RequestContract.EXTRA_GRANT_RESULTS, grantResults));
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
