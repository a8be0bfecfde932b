package unnamed;

/** Stand-in for Compose's rememberComposableLambda (under the names the tree calls it by), plus Modifier.clip. */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    /** The ComposableBlock remembered at this point of the composition, given the current body. */
    public static ComposableBlock remember(int key, Object block, Composer composer) {
        Object remembered = composer.rememberedValue();
        ComposableBlock lambda;
        if (remembered == ComposerEmpty.EMPTY) {
            lambda = new ComposableBlock(true, key, block);
            composer.updateRememberedValue(lambda);
        } else {
            lambda = (ComposableBlock) remembered;
            lambda.update(block);
        }
        return lambda;
    }

    public static ComposableBlock composableLambda(int key, Object block, Composer composer) {
        return remember(key, block, composer);
    }

    public static ComposableBlock rememberLambda(int key, Object block, Composer composer) {
        return remember(key, block, composer);
    }

    public static ComposableBlock lambdaOf(int key, Object block, Composer composer) {
        return remember(key, block, composer);
    }

    public static ComposableBlock U(int key, Object block, Composer composer) {
        return remember(key, block, composer);
    }

    /** Modifier.clip. */
    public static Modifier2 clip(Modifier modifier, Object shape) {
        return modifier.then(new ClipElement(shape));
    }
}
