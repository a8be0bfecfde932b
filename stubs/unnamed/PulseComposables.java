// Stand-in for the pulse composable that CompositionLambda kind 0 restarts: a leaf in the pulse colour (animations snap, so nothing moves).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class PulseComposables {
    private PulseComposables() {
    }

    /** color is the pulse's packed colour; onFinished and reduceMotion are kept for the restart. */
    public static void drawPulse(long color, Function0 onFinished, boolean reduceMotion, Composer composer, int changed) {
        Composer c = composer.startRestartGroup(-1960436245);
        NodeEmitter.leaf(c, MeasurePolicy.LEAF, EmptyModifier.INSTANCE.then(new BackgroundElement(color, null)));
        RestartScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.block = new CompositionLambda(color, onFinished, reduceMotion, changed);
        }
    }
}
