/*
 * Composes a row's content as a text node with the captured entry's title, or skips to the group's
 * end when shouldExecute returns false.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** A list row's content (kind 2): the entry's title. */
public final class EntryContentLambda implements Function3 {
    public final ListEntry entry;
    public final byte kind;

    public EntryContentLambda(ListEntry entry, byte kind) {
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The second flag is false only when bits 0 and 4 of changed read exactly 16. For example,
        // changed 16 gives false and changed 17 gives true.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            NodeEmitter.text(composer, this.entry.getTitle(), null);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
