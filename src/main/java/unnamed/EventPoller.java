/*
 * A function object that polls the native engine once for an event under the stored handle. It
 * decodes the returned string with the EngineEvent serializer and wraps its code, message and
 * details in a PolledEvent. It returns null when the engine returns null.
 */
package unnamed;

import io.fenvetra.dvpnsdk.engines.NativeEngines;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.DeserializationStrategy;

public final class EventPoller implements Function0 {
    public final short pollHandle;

    public EventPoller(int pollHandle, WalletConnectDelegate delegate) {
        // The handle is narrowed to short, so out-of-range values wrap; for example, 65536 becomes
        // 0. The delegate is not stored.
        this.pollHandle = (short) pollHandle;
    }

    @Override
    public final Object invoke() {
        String rawEvent = NativeEngines.INSTANCE.pollEvent(this.pollHandle);
        if (rawEvent != null) {
            // "pollEvent" is passed to decode as a label.
            EngineEvent engineEvent = (EngineEvent) EngineErrorUtil.decode(rawEvent, "pollEvent", (DeserializationStrategy) EngineEvent.Companion.serializer());
            int code = engineEvent.code;
            String message = engineEvent.message;
            String details = engineEvent.details;
            return new PolledEvent(message, code, details);
        }
        return null;
    }
}
