package unnamed;

import android.content.Context;
import android.os.Build;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The onboarding's two steps. "Allow" (made with the node first): ask for the VPN consent when it
 * is not given yet, else go on at once. Going on (made with the context first): ask for the
 * notification permission where the system has one and it is not granted, else the step is done.
 */
public final class ConnectAction implements Function0 {
    public final boolean allow;
    public final ServerEntry node;
    public final Context context;
    public final Function0 next;
    public final Launcher launcher;

    public ConnectAction(Context context, Launcher requestLauncher, ServerEntry node) {
        this.allow = false;
        this.context = context;
        this.launcher = requestLauncher;
        this.node = node;
        this.next = null;
    }

    public ConnectAction(ServerEntry node, Function0 connect, Launcher resultLauncher) {
        this.allow = true;
        this.node = node;
        this.next = connect;
        this.launcher = resultLauncher;
        this.context = null;
    }

    @Override
    public final Object invoke() {
        if (this.allow) {
            android.content.Intent intent = this.node.consentIntent();
            if (intent != null) {
                this.launcher.launch(intent);
            } else {
                this.next.invoke();
            }
            return Unit.INSTANCE;
        }
        if (Build.VERSION.SDK_INT >= 33 && this.context.checkSelfPermission("android.permission.POST_NOTIFICATIONS") != 0) {
            this.launcher.launch("android.permission.POST_NOTIFICATIONS");
        } else {
            this.node.stop();
        }
        return Unit.INSTANCE;
    }
}
