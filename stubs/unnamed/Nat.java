package unnamed;

import kotlin.ranges.RangesKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.internal.JsonExceptionsKt;

/**
 * Stand-in for a merged name: the base of keyed value readers (getValue, matchesState) and a static
 * holder of hex text, kotlin's coerceIn, Compose's collectAsState and a JSON map-key error.
 */
public abstract class Nat {
    public abstract Object getValue();

    public abstract boolean matchesState(StateKey state);

    private static final char[] HEX = "0123456789abcdef".toCharArray();

    /** Lower-case hex, two digits a byte. */
    public static String toHex(byte[] bytes) {
        StringBuilder text = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            text.append(HEX[(b >> 4) & 15]).append(HEX[b & 15]);
        }
        return text.toString();
    }

    public static int clamp(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** collectAsState of a StateFlow: a remembered state that follows the flow. */
    public static MutableStateImpl collectAsState(StateFlow flow, Composer composer) {
        return FlowStates.collectAsState(flow, flow.getValue(), composer);
    }

    /** A map key of a kind that JSON cannot take as a key. */
    public static RuntimeException invalidKeyKind(SerialDescriptor descriptor) {
        return JsonExceptionsKt.InvalidKeyKindException(descriptor);
    }
}
