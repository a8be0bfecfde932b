package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The answer to the VPN consent (kind 12): given, the onboarding goes on to the notifications;
 * refused, the step ends (a connect asks again).
 */
public final class LaunchResultHandler implements Function1 {
    public final byte kind;
    public final ServerEntry node;
    public final Function0 next;

    public LaunchResultHandler(ServerEntry node, Function0 next, byte kind) {
        this.kind = kind;
        this.node = node;
        this.next = next;
    }

    @Override
    public final Object invoke(Object result) {
        // -1 is the activity's "OK".
        if (((ConsentResult) result).resultCode == -1) {
            this.next.invoke();
        } else {
            this.node.stop();
        }
        return Unit.INSTANCE;
    }
}
