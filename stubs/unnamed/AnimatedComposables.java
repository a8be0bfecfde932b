// Stand-in for Compose's AnimatedVisibility under this holder's name: the content is there while visible (no frame clock: enter and exit are immediate).
package unnamed;

public final class AnimatedComposables {
    private AnimatedComposables() {
    }

    public static void renderAnimated(Modifier modifier, boolean visible, Object content, int durationMs, Composer composer, int changed) {
        composer.startReplaceGroup(visible ? 1 : 0);
        if (visible) {
            NodeEmitter.invoke(content, null, composer, 0);
        }
        composer.end(false);
    }
}
