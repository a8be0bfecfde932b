// Stand-in for Compose's AnimatedVisibility(visible, modifier, enter, exit, label, content) under this holder's name: while visible the content composes in a box node of the modifier, with an animated scope (no frame clock: enter and exit are immediate).
package unnamed;

public final class TypeIntrinsics {
    private static final SnackBarScope SCOPE = new SnackBarScope() {
    };

    private TypeIntrinsics() {
    }

    public static void animatedContent(boolean visible, Modifier modifier, TransitionFactory enter, TransitionFactory exit, String label, Object content, Composer composer, int changed) {
        composer.startReplaceGroup(visible ? 1 : 0);
        if (visible) {
            NodeEmitter.layout(composer, MeasurePolicy.box(null, false), modifier, SCOPE, content, 0);
        }
        composer.end(false);
    }
}
