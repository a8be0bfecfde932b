/*
 * Opens the system's VPN settings screen when invoked, starting it from whatever context the
 * action was built with.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The settings' system row (kind 1): the system's VPN settings open. */
public final class ContextAction implements Function0 {
    public final byte kind;
    public final Context context;

    public ContextAction(Context context, byte kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        // NEW_TASK lets startActivity work from a context that is not an Activity, such as the
        // application context, where Android would otherwise throw.
        this.context.startActivity(new Intent(Settings.ACTION_VPN_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return Unit.INSTANCE;
    }
}
