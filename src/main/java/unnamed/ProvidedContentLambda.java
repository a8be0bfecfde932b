/*
 * Wraps a content function as a Function2 that takes a composer and change flags, and composes the
 * content only when the composer asks for the group to run.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A composable lambda (kind 2): the content composed inside a CompositionLocalProvider. */
public final class ProvidedContentLambda implements Function2 {
    public final Function2 content;
    public final byte kind;

    public ProvidedContentLambda(Function2 content, byte kind) {
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When shouldExecute refuses, skipToGroupEnd moves past the group instead; the content
        // itself is always called with changed 0.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            this.content.invoke(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
