package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function2;

/**
 * Two-part texts of the VPN notification (CoreUtils.buildLocalizedStrings): kind 0 joins the entry's
 * and the exit's labels of a multi-hop connection, kind 1 joins two labels as a pair.
 */
public final class ContextFormatter implements Function2 {
    public final Context context;
    public final byte kind;

    public ContextFormatter(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int format = this.kind == 0 ? R.string.notif_hops : R.string.join_pair;
        return this.context.getString(format, first, second);
    }
}
