package unnamed;

/** Stand-in: the tree's name for androidx.activity's ComponentActivity, the host of a composition and the owner of its view models. */
public class ComposeActivity extends androidx.activity.ComponentActivity implements bh7 {
    private ah7 viewModelStore;

    @Override
    public ah7 e() {
        if (this.viewModelStore == null) {
            this.viewModelStore = new ah7();
        }
        return this.viewModelStore;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (this.viewModelStore != null && !isChangingConfigurations()) {
            this.viewModelStore.clear();
        }
    }
}
