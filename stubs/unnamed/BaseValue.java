package unnamed;

import java.math.BigInteger;

/**
 * Stand-in for an R8-merged name: the base class that outline values (ValueWrapper) and named
 * values extend, a static holder of BouncyCastle's 64-bit word helpers (Nat) for 4-word field
 * elements, and the navigation library's NavHost (render).
 */
public abstract class BaseValue {

    /** The value an outline carries (a ValueWrapper's rectangle); other subclasses carry none. */
    public Object getValue() {
        return null;
    }

    /** Whether every word is zero. */
    public static boolean isZeroWords(long[] x) {
        for (int i = 0; i < 4; i++) {
            if (x[i] != 0L) {
                return false;
            }
        }
        return true;
    }

    /** Whether the words hold the value one. */
    public static boolean isOneWords(long[] x) {
        if (x[0] != 1L) {
            return false;
        }
        for (int i = 1; i < 4; i++) {
            if (x[i] != 0L) {
                return false;
            }
        }
        return true;
    }

    /** The non-negative number of the 4 little-endian words. */
    public static BigInteger toBigInteger(long[] x) {
        byte[] bytes = new byte[32];
        for (int i = 0; i < 4; i++) {
            long word = x[i];
            if (word != 0L) {
                int off = (3 - i) << 3;
                for (int b = 0; b < 8; b++) {
                    bytes[off + b] = (byte) (word >>> ((7 - b) << 3));
                }
            }
        }
        return new BigInteger(1, bytes);
    }

    /** Copies the 4 words of x into z. */
    public static void copyInto(long[] x, long[] z) {
        System.arraycopy(x, 0, z, 0, 4);
    }

    /** Whether the 4 words of x and y are equal. */
    public static boolean wordsEqual(long[] x, long[] y) {
        for (int i = 3; i >= 0; i--) {
            if (x[i] != y[i]) {
                return false;
            }
        }
        return true;
    }

    /**
     * NavHost(controller, startRoute, ..., builder): builds the graph once per start route and builder, and composes the
     * controller's current entry (its destination's content, with the entry as the view-model owner). Back pops an entry
     * while there is one to go back to. Transitions are not run: the entry is shown at once.
     */
    public static void render(ModuleProvider controller, Object startRoute, Object modifier, Object contentAlignment, Object route,
            Object enterTransition, Object exitTransition, Object popEnterTransition, Object popExitTransition, Object sizeTransform,
            Object typeMap, kotlin.jvm.functions.Function1 builder, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1217164562);
        boolean invalid = composer.changed(startRoute) | composer.changedInstance(builder);
        Object graph = composer.rememberedValue();
        if (invalid || graph == ComposerEmpty.EMPTY) {
            NavBuilder graphBuilder = new NavBuilder(controller.b.t, startRoute);
            builder.invoke(graphBuilder);
            graph = graphBuilder.build();
            composer.updateRememberedValue(graph);
        }
        if (controller.getGraph() != graph) {
            controller.setGraph((DestinationInstance) graph);
        }
        java.util.List<ResolutionContext> entries = controller.visibleEntries.getValue();
        kotlin.jvm.functions.Function0 back = () -> controller.navigateUp();
        EventModifiers.backHandler(0, 0, back, composer, entries.size() > 1);
        if (!entries.isEmpty()) {
            ResolutionContext entry = entries.get(entries.size() - 1);
            composer.startMovableGroup(-1217164563, entry.id);
            composer.startProviders(new Object[]{AndroidLocals.VIEW_MODEL_STORE_OWNER.provides(entry)});
            ((ComposableBackStackNavigator.Destination) entry.destination).content.invoke(new NoContext(), entry, composer, 0);
            composer.endProviders();
            composer.end(false);
        }
        composer.end(false);
    }

    /** Compose's activeChild: the first focus node below this one (along the child chain) that holds or contains the focus, or null. */
    public static FocusNode K(FocusNode node) {
        for (ModifierNode n = node.child; n != null; n = n.child) {
            if (n instanceof FocusNode && ((FocusNode) n).state != FocusStateValue.Inactive) {
                return (FocusNode) n;
            }
        }
        return null;
    }

    /** rememberInfiniteTransition(label): the transition host is remembered once and run in the composition. */
    public static EffectHost createTransition(String label, UiComposer composer, int changed) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerEmpty.EMPTY) {
            remembered = new EffectHost();
            composer.updateRememberedValue(remembered);
        }
        EffectHost host = (EffectHost) remembered;
        host.applyEffect(0, composer);
        return host;
    }

    /** InfiniteTransition.animateFloat: there is no frame clock, so the value stands at the target (a new one when the target changes). */
    public static AnimatedValue animateFloatValue(EffectHost transition, float initialValue, float targetValue, Object spec, String label, Composer composer, int changed, int defaults) {
        boolean targetChanged = composer.changed(targetValue);
        Object remembered = composer.rememberedValue();
        if (targetChanged || remembered == ComposerEmpty.EMPTY) {
            remembered = new AnimatedValue(targetValue, null, null, 0);
            composer.updateRememberedValue(remembered);
        }
        return (AnimatedValue) remembered;
    }

    /** painterResource / rememberVectorPainter: the stand-in paints nothing, so the image itself serves as its painter. */
    public static Object loadImage(Object image, Composer composer) {
        return image;
    }

    /**
     * The connection's status for the home content (what an animated content shows of the UiState): the stand-in UI
     * shows the status text in the modifier; alignment, colours and the flag are not kept.
     */
    public static void renderScreen(UiState state, Modifier modifier, Object alignment, Object colors, boolean flag,
            Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1873410125);
        if (composer.shouldExecute(changed & 1, true)) {
            StringResources strings = new StringResources((android.content.res.Resources) composer.consume(AndroidLocals.RESOURCES));
            NodeEmitter.text(composer, AppUtils.getStatusText(state, strings), modifier);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (restartComposer, ignored) -> {
                renderScreen(state, modifier, alignment, colors, flag, (Composer) restartComposer, changed | 1, defaults);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /** renderScreen under the name its restart lambda (ContentInvoker) calls it by. */
    public static void render(UiState state, Modifier modifier, Object alignment, Object colors, boolean flag,
            Composer composer, int changed, int defaults) {
        renderScreen(state, modifier, alignment, colors, flag, composer, changed, defaults);
    }
}
