/*
 * Replays AppUtilities.drawDiagnostics with the view model and back action it was built with, as
 * the restart block the composer calls when that pass must run again.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart block of AppUtilities.drawDiagnostics (kind 10), with the view model and back action of the pass that ended. */
public final class DiagnosticsRestartBlock implements Function2 {
    public final byte kind;
    public final int changed;
    public final StateFlowViewModel viewModel;
    public final Function0 onNavigateBack;

    public DiagnosticsRestartBlock(byte kind, int changed, StateFlowViewModel viewModel, Function0 onNavigateBack) {
        this.kind = kind;
        this.changed = changed;
        this.viewModel = viewModel;
        this.onNavigateBack = onNavigateBack;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // The second argument is ignored; changed | 1 turns bit 0 on, so 16 becomes 17.
        AppUtilities.drawDiagnostics(this.viewModel, this.onNavigateBack, (eh2) composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}
