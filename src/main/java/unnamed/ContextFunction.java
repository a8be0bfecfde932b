package unnamed;

import android.content.Context;
import kotlin.jvm.functions.Function1;

/**
 * Functions over a context: kind 1 makes the VPN notification's connected title from the hop text,
 * kind 2 the line with the public IP, kind 3 restores the navigation controller from what its saver
 * kept (the controller keeps no state, so a new one for the context).
 */
public final class ContextFunction implements Function1 {
    public final Context context;
    public final byte kind;

    public ContextFunction(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (this.kind) {
            case 1:
                return this.context.getString(R.string.join_pair, this.context.getString(R.string.notif_connected_title), value);
            case 2:
                return this.context.getString(R.string.status_connected_ip, value);
            default:
                return CoreUtils.createScopeState(this.context);
        }
    }
}
