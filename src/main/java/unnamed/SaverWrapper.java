/*
 * Function2 wrapper with two uses picked by kind. One is a list saver that validates the
 * delegate's output, and the other is composable content that runs the delegate under a copy of
 * the body typography.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class SaverWrapper implements Function2 {

    public final Function2 delegate;
    public final byte kind;

    public SaverWrapper(Function2 delegate, byte kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.kind) {
            case 0: {
                SaverScope items = (SaverScope) arg1;
                List values = (List) this.delegate.invoke(items, arg2);
                int size = values.size();
                for (int index = 0; index < size; index++) {
                    Object item = values.get(index);
                    // Null items are allowed. A non-null item fails only when a registry is
                    // present and rejects it, and the message names its index, for example item at
                    // index 2.
                    if (item != null) {
                        SaveableRegistry registry = items.registry;
                        if (registry != null && !registry.canBeSaved(item)) {
                            String message = "item at index " + index + " can't be saved: " + item;
                            throw new IllegalArgumentException(message);
                        }
                    }
                }
                // An empty list is saved as null. Otherwise a new ArrayList copy is returned,
                // separate from the delegate's list.
                return values.isEmpty() ? null : new ArrayList(values);
            }
            default: {
                Composer composer = (Composer) arg1;
                int flags = (Integer) arg2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {

                    ResolvedFamily textStyle = ResolvedFamily.copy(
                            ((TypographySet) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).body,
                            0L, 0L, null, null, null, 0L, 0L, null, null, 0,
                            16744447
                    );

                    // The delegate runs as the content with the copied body style provided as the
                    // text style. When execution is declined, the composer skips to the group end.
                    TextStyleProvider.provide(textStyle, this.delegate, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
