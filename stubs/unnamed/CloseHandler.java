// Stand-in for a closable panel's handler: closed() closes it; bind composes its close control with the given action.
package unnamed;

import kotlin.jvm.functions.Function0;

public interface CloseHandler {
    void closed();

    void bind(Function0 onClose, UiComposer composer, int changed);
}
