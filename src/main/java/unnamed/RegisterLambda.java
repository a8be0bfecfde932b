package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The settings' tile row (kind 16): asks the system to add the app's quick-settings tile. */
public final class RegisterLambda implements Function0 {
    public final byte kind;
    public final VpnFunctionDispatcher request;
    public final Context context;

    public RegisterLambda(VpnFunctionDispatcher request, Context context, byte kind) {
        this.kind = kind;
        this.request = request;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        this.request.invoke(this.context);
        return Unit.INSTANCE;
    }
}
