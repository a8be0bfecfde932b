package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** What the consent dialog's buttons and links do: accept, open a link, decline. */
public final class ConsentActions {
    public final Function0 onAccept;
    public final Function1 onOpenLink;
    public final Function0 onDecline;

    public ConsentActions(Function0 onAccept, Function1 onOpenLink, Function0 onDecline) {
        this.onAccept = onAccept;
        this.onOpenLink = onOpenLink;
        this.onDecline = onDecline;
    }
}
