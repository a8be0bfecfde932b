// Stand-in for the wallet SDK's session-request card: the requester's name over the request content and the footer.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class RequestCardComposables {
    static final MeasurePolicy CARD = new MeasurePolicy("Column");

    private RequestCardComposables() {
    }

    /** requestCard(pairingTopic, requester, content, onApprove, modifier, isNative, footer, displayTokenApproval, composer, changed, defaults). */
    public static void requestCard(String pairingTopic, String requester, ComposableBlock content, Function0 onApprove, Modifier modifier, boolean isNative,
            ComposableBlock footer, boolean displayTokenApproval, Composer composer, int changed, int defaults) {
        NodeEmitter.open(composer, CARD, (defaults & 16) != 0 || modifier == null ? EmptyModifier.INSTANCE : modifier);
        NodeEmitter.text(composer, requester, null);
        NodeEmitter.invoke(content, null, composer, 0);
        if (footer != null) {
            NodeEmitter.invoke(footer, null, composer, 0);
        }
        composer.end(true);
    }
}
