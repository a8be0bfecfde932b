// Stand-in for a grouped button list: the builder fills a BlockListScope, then each block composes in order inside one column.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ButtonComposables {
    private static final MeasurePolicy COLUMN = MeasurePolicy.column(ArrangementValue.TOP, null);

    private ButtonComposables() {
    }

    public static void primaryButton(Modifier modifier, Function1 builder, Composer composer, int changed, int defaults) {
        BlockListScope scope = new BlockListScope();
        builder.invoke(scope);
        NodeEmitter.open(composer, COLUMN, modifier);
        for (int i = 0; i < scope.blocks.size(); i++) {
            composer.startReplaceGroup(i);
            NodeEmitter.invoke(scope.blocks.get(i), RowScopeInstance.INSTANCE, composer, 0);
            composer.end(false);
        }
        composer.end(true);
    }
}
