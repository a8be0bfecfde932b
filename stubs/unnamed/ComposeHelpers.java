package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Stand-in for a merged holder of UI helpers under the tree's name (node updaters, lambdas, buttons, modifiers). */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    /** Updater.set. */
    public static void set(Function2 setter, Composer composer, Object value) {
        NodeEmitter.set(composer, setter, value);
    }

    public static void updateKeyHash(int hash, Composer composer, Function2 setter, Composer sameComposer) {
        NodeEmitter.set(composer, setter, hash);
    }

    /** The apply that follows the key hash: nothing to do here. */
    public static void applyPending(Composer composer) {
    }

    public static ComposableBlock composableLambda(int key, Object block, Composer composer) {
        return ComposableLambdas.remember(key, block, composer);
    }

    /** The app's button (see Widgets.button). */
    public static void actionButton(String label, Function0 onClick, Modifier modifier, ButtonStyle style, Object icon, boolean loading, boolean enabled, long color, float width, Composer composer, int changed, int defaults) {
        Graphics.button(label, onClick, (defaults & 4) != 0 ? null : modifier, (defaults & 64) != 0 || enabled, composer);
    }

    public static Modifier2 background(Modifier modifier, long color, Object shape) {
        return BackgroundElement.background(modifier, color, shape);
    }

    public static Modifier2 clip(Modifier modifier, Object shape) {
        return modifier.then(new ClipElement(shape));
    }

    /** Modifier.shadow(elevation, shape, clip, ambient, spot) in its $default form (bit 2: rectangle, bit 4: clip when elevated, bits 8/16: default colours). */
    public static Modifier2 shadow(Modifier modifier, float elevation, Object shape, long color, int defaults) {
        Object s = (defaults & 2) != 0 || shape == null ? Shapes.rectangle : shape;
        return modifier.then(new ShadowElement(elevation, s, elevation > 0f, ColorValue.DEFAULT_COLOR, ColorValue.DEFAULT_COLOR));
    }

    public static RuntimeException invalidBranch(int key, Composer composer, boolean unused) {
        return Branches.invalid(key, composer);
    }

    /** A clickable item (its restart passes the $changed flags first); an icon button without a description. */
    public static void clickableItem(int changed, Function0 onClick, Composer composer, Modifier modifier, boolean enabled) {
        Graphics.iconButton(null, onClick, modifier, enabled, composer);
    }

    /**
     * rememberLauncherForActivityResult(contract, onResult): one launcher per call site, registered with the host
     * activity; the latest onResult gets the parsed result.
     */
    public static Launcher rememberLauncher(Object contract, kotlin.jvm.functions.Function1 onResult, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerEmpty.EMPTY) {
            remembered = new ActivityLauncher((ComposeActivity) composer.consume(AndroidLocals.CONTEXT), contract);
            composer.updateRememberedValue(remembered);
        }
        ActivityLauncher launcher = (ActivityLauncher) remembered;
        launcher.onResult = onResult;
        return launcher;
    }

    /** A launcher of one contract (RequestContract or ResultContract) on its host activity. */
    public static final class ActivityLauncher extends ResultLauncher {
        private final ComposeActivity host;
        private final Object contract;
        private final int requestCode;
        kotlin.jvm.functions.Function1 onResult;

        ActivityLauncher(ComposeActivity host, Object contract) {
            this.host = host;
            this.contract = contract;
            this.requestCode = host.register(this);
        }

        @Override
        public void launch(Object input) {
            android.content.Intent intent = this.contract instanceof RequestContract
                    ? ((RequestContract) this.contract).createIntent(this.host, input)
                    : ((ResultContract) this.contract).createIntent(this.host, input);
            if (RequestContract.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
                this.host.requestPermissions(intent.getStringArrayExtra(RequestContract.EXTRA_PERMISSIONS), this.requestCode);
            } else {
                this.host.startActivityForResult(intent, this.requestCode);
            }
        }

        void deliver(int resultCode, android.content.Intent data) {
            Object result = this.contract instanceof RequestContract
                    ? ((RequestContract) this.contract).parseResult(resultCode, data)
                    : ((ResultContract) this.contract).parseResult(resultCode, data);
            this.onResult.invoke(result);
        }

        /** Starts [intent] as it is, for this launcher's result (the VPN consent's). */
        public void launchIntent(android.content.Intent intent) {
            this.host.startActivityForResult(intent, this.requestCode);
        }

        /** Hands a result to the host's launcher of [requestCode]; false when the host has none. */
        public boolean dispatch(int requestCode, int resultCode, android.content.Intent data) {
            ActivityLauncher launcher = this.host.launchers.get(requestCode);
            if (launcher == null) {
                return false;
            }
            launcher.deliver(resultCode, data);
            return true;
        }
    }

    /** Matrix.setFrom(android Matrix): the 3x3 platform matrix written into a 4x4 column-major one (z untouched). */
    public static void copyMatrix(android.graphics.Matrix from, float[] to) {
        float[] v = new float[9];
        from.getValues(v);
        to[0] = v[0]; to[1] = v[3]; to[2] = 0f; to[3] = v[6];
        to[4] = v[1]; to[5] = v[4]; to[6] = 0f; to[7] = v[7];
        to[8] = 0f; to[9] = 0f; to[10] = 1f; to[11] = 0f;
        to[12] = v[2]; to[13] = v[5]; to[14] = 0f; to[15] = v[8];
    }
}
