/*
 * Holds the arguments of one drawIconLabel call and, when invoked with a composer, calls
 * AppUtilities.drawIconLabel again with the same text, description and modifier.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts AppUtilities.drawIconLabel (kind 1) with the same arguments. */
public final class IconLabelRestartBlock implements Function2 {
    public final String text;
    public final String contentDescription;
    public final e34 modifier;
    public final int changed;
    public final byte kind;

    public IconLabelRestartBlock(String text, String contentDescription, e34 modifier, int changed, byte kind) {
        this.text = text;
        this.contentDescription = contentDescription;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The stored change flags get their lowest bit set before going through
        // RestartFlags.update. The second invoke argument plays no part.
        AppUtilities.drawIconLabel(RestartFlags.update(this.changed | 1), (eh2) composer, this.modifier, this.text, this.contentDescription);
        return Unit.INSTANCE;
    }
}
