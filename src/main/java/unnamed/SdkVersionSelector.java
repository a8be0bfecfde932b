package unnamed;

import android.os.Build;

public final class SdkVersionSelector implements ThemeDefaults {
    public final SdkPolicy selectedPolicy;

    public SdkVersionSelector() {
        // API level 34 and above selects MODERN, and every lower level selects LEGACY.
        this.selectedPolicy = Build.VERSION.SDK_INT >= 34 ? SdkPolicies.MODERN : TypeConstructors.LEGACY;
        ListBuilders.arrayListOf(new Integer[]{1, 2, 4, 8, 16, 32, 64, 128});
    }
}
