// Merged static holder: bit interleaving for binary-field squaring and square roots, and kotlinx's Json { } builder.
package unnamed;

public abstract class DurationUtils {

    /** Spreads the bits of each of the len words of x over two words of zz, with zeros between (x squared, unreduced). */
    public static void expandBits(int len, long[] x, long[] zz) {
        long[] out = new long[len << 1];
        for (int i = 0; i < len; i++) {
            long w = x[i];
            out[i << 1] = spread((int) w);
            out[(i << 1) + 1] = spread((int) (w >>> 32));
        }
        System.arraycopy(out, 0, zz, 0, out.length);
    }

    private static long spread(int half) {
        long r = 0;
        for (int b = 0; b < 32; b++) {
            r |= ((long) ((half >>> b) & 1)) << (b << 1);
        }
        return r;
    }

    /** The even bits of x in the low 32 bits, the odd bits in the high 32. */
    public static long unshuffle(long x) {
        long even = 0;
        long odd = 0;
        for (int b = 0; b < 32; b++) {
            even |= ((x >>> (b << 1)) & 1L) << b;
            odd |= ((x >>> ((b << 1) + 1)) & 1L) << b;
        }
        return even | (odd << 32);
    }

    /** The root of a coordinator's chain (findRootCoordinates): the outermost coordinator wrapping it. */
    public static LayoutCoordinator rootOf(LayoutCoordinator coordinator) {
        LayoutCoordinator root = coordinator;
        while (root.wrappedBy != null) {
            root = root.wrappedBy;
        }
        return root;
    }

    /** kotlinx's Json { block } under this holder's merged names. */
    public static JsonCodec createJson(kotlin.jvm.functions.Function1 block) {
        return JsonFormat.build(block);
    }

    public static JsonCodec buildFormat(kotlin.jvm.functions.Function1 block) {
        return JsonFormat.build(block);
    }

    public static JsonCodec build(kotlin.jvm.functions.Function1 block) {
        return JsonFormat.build(block);
    }

    /** collectIsPressedAsState: true while a press the source streamed has been neither released nor cancelled. */
    public static MutableStateImpl collectPressed(Object source, Composer composer, int changed) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerEmpty.EMPTY) {
            remembered = new MutableStateImpl(Boolean.FALSE, null);
            composer.updateRememberedValue(remembered);
        }
        MutableStateImpl pressed = (MutableStateImpl) remembered;
        Effects.launchedEffect(new CollectPresses(InteractionStates.flowOf(source), pressed), composer, source);
        return pressed;
    }

    /** Keeps the presses that have not ended; the state says whether there is one. */
    static final class CollectPresses implements kotlin.jvm.functions.Function2 {
        final kotlinx.coroutines.flow.Flow flow;
        final MutableStateImpl pressed;

        CollectPresses(kotlinx.coroutines.flow.Flow flow, MutableStateImpl pressed) {
            this.flow = flow;
            this.pressed = pressed;
        }

        @Override
        public Object invoke(Object scope, Object continuation) {
            java.util.ArrayList<Object> open = new java.util.ArrayList<>();
            return this.flow.collect(new kotlinx.coroutines.flow.FlowCollector() {
                @Override
                public Object emit(Object interaction, kotlin.coroutines.Continuation completion) {
                    if (interaction instanceof PressStarted) {
                        open.add(interaction);
                    } else if (interaction instanceof PressReleased) {
                        open.remove(((PressReleased) interaction).origin);
                    } else if (interaction instanceof PressCancelled) {
                        open.remove(((PressCancelled) interaction).origin);
                    }
                    CollectPresses.this.pressed.setValue(!open.isEmpty());
                    return kotlin.Unit.INSTANCE;
                }
            }, (kotlin.coroutines.Continuation) continuation);
        }
    }

    /** The layout's bounding box in its own coordinates (LayoutCoordinates.localBoundingBoxOf itself): from 0,0 to its size; clipping to itself changes nothing. */
    public static Rect2 boundsOf(Coordinates coordinates, boolean clipBounds) {
        long size = coordinates.getSize();
        return new Rect2(0.0f, 0.0f, (float) (int) (size >> 32), (float) (int) size);
    }

    /** findRootCoordinates of a node: the root coordinator, which transforms from the node's space (transform). */
    public static LayoutCoordinator ownerOf(LayoutNodeRef node) {
        return rootOf(node.coordinator());
    }
}
