// Stand-in: a step indicator composable: one node with its modifier (timings are not drawn).
package unnamed;

public final class StepView {
    private StepView() {
    }

    public static void draw(StepState state, Modifier2 modifier, long timeout, long deadline, Composer composer, int changed, int defaults) {
        NodeEmitter.leaf(composer, MeasurePolicy.LEAF, modifier);
    }
}
