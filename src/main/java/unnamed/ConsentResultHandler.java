package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import kotlin.Unit;

/**
 * The VPN consent's answer (kind 0): granted when the system's activity returned OK; the
 * notification permission is asked next where the system has it (API 33) and it is not yet given.
 */
public final class ConsentResultHandler implements ActivityResultHandler {
    public final HomeViewModel viewModel;
    public final Context context;
    public final byte kind;

    public ConsentResultHandler(HomeViewModel viewModel, Context context, byte kind) {
        this.viewModel = viewModel;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object result) {
        boolean granted = ((ConsentResult) result).resultCode == -1;
        boolean needsNotifications = Build.VERSION.SDK_INT >= 33
                && this.context.checkSelfPermission("android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED;
        this.viewModel.onConsentResult(granted, needsNotifications);
        return Unit.INSTANCE;
    }
}
