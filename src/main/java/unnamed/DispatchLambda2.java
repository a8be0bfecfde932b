/*
 * One replayable callback whose kind byte picks which of three render calls to make with the three
 * stored objects. Kind 0 calls PresenceRenderer.render with a modifier, a presence state and a
 * click handler. Kind 1 calls WalletUiUtils.drawTitledText with three strings. Any other kind
 * calls CardRenderer.render with a card state, a click handler and a label. Each branch passes the
 * composer from invoke, AppUtils.spreadBits of a fixed constant and the stored flags. The second
 * invoke argument must be a non-null Integer, because its cast and getClass throw otherwise.
 */
package unnamed;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class DispatchLambda2 implements Function2 {

    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte flags;

    public DispatchLambda2(Object obj, Object obj2, Object obj3, int changed, int flags, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.flags = (byte) flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Unit unitValue = Unit.INSTANCE;
        Object obj3 = this.third;
        Object obj4 = this.second;
        Object obj5 = this.first;
        switch (b) {
            case 0: {
                Modifier2 modifier = (Modifier2) obj5;
                PresenceState presenceState = (PresenceState) obj4;
                Function1 onClick = (Function1) obj3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                PresenceRenderer.render(modifier, presenceState, onClick, composer, AppUtils.spreadBits(1), this.flags);
                return unitValue;
            }
            case 1: {
                String text = (String) obj5;
                String label = (String) obj4;
                String hint = (String) obj3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                WalletUiUtils.drawTitledText(text, label, hint, (eh2) composer, AppUtils.spreadBits(7), this.flags);
                return unitValue;
            }
            // This branch is reached for every kind other than 0 and 1. The stored objects must
            // then be a CardState, a Function0 and a String, or the casts throw
            // ClassCastException.
            default: {
                CardState cardState = (CardState) obj5;
                Function0 onClick = (Function0) obj4;
                String label = (String) obj3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                CardRenderer.render(cardState, onClick, label, composer, AppUtils.spreadBits(1), this.flags);
                return unitValue;
            }
        }
    }
}
