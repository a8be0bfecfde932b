// Stand-in: a merged kind-switch lambda of the navigation library; kind 0 makes a host's controller for the context (rememberNavController's factory).
package unnamed;

import android.content.Context;
import kotlin.jvm.functions.Function0;

public final class NavControllerFactory implements Function0 {
    private final Context context;
    private final byte kind;

    public NavControllerFactory(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return CoreUtils.createScopeState(this.context);
    }
}
