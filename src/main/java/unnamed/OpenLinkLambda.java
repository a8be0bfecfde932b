package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A link row of the TV about screen (kind 3): a TV has no browser to open it in, so the link (its
 * label and URL) is handed to the screen's link state, which shows it to open on another device.
 */
public final class OpenLinkLambda implements Function0 {
    public final int labelRes;
    public final String url;
    public final MutableState linkState;
    public final byte kind;

    public OpenLinkLambda(int labelRes, String url, MutableState linkState, byte kind) {
        this.labelRes = labelRes;
        this.url = url;
        this.linkState = linkState;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.linkState.setValue(new Pair(this.labelRes, this.url));
        return Unit.INSTANCE;
    }
}
