/*
 * Deferred action on one string key, chosen by selector. It can make native engine calls to start
 * a tunnel, set DNS or set a protect policy. It can also wrap the key in a ConfigHandle, check
 * whether the current process name equals the key, or build state from a retry spec. Native
 * results pass through EngineErrorUtil, which receives the call name for its error handling.
 */
package unnamed;

import android.app.Application;
import android.os.Build;

import io.fenvetra.dvpnsdk.engines.NativeEngines;

import java.io.File;
import java.io.IOException;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.DeserializationStrategy;
import kotlin.Unit;

public final class WireGuardTask implements Function0 {
    public final String configKey;
    public final byte selector;

    public WireGuardTask(String key, byte selector) {
        this.selector = selector;
        this.configKey = key;
    }

    public WireGuardTask(WalletConnectDelegate walletConnectDelegate, String key, byte selector) {
        this.selector = selector;
        this.configKey = key;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        String configKey = this.configKey;
        switch (selector) {
            case 0:
                // The key is escaped to ASCII before it crosses into native code, and the reply is
                // decoded with the WireGuardStartResponse serializer under the name wgStart.
                final var result = ((WireGuardStartResponse) EngineErrorUtil.decode(
                        NativeEngines.INSTANCE.wgStart(EngineErrorUtil.escapeNonAscii(configKey)),
                        "wgStart",
                        (DeserializationStrategy) WireGuardStartResponse.Companion.serializer()
                )
                );
                // Repackages the decoded native start result as a Pair.
                return new Pair(result.first, result.second);
            case 1:
                // Unlike the other native cases, the key is not escaped; it is checked as ASCII
                // under the label ipPort before setDns.
                EngineErrorUtil.checkAscii("ipPort", configKey);
                EngineErrorUtil.throwIfError(NativeEngines.INSTANCE.setDns(configKey), "setDns");
                return unit;
            case 2:
                EngineErrorUtil.throwIfError(NativeEngines.INSTANCE.setProtectPolicy(EngineErrorUtil.escapeNonAscii(configKey)), "setProtectPolicy");
                // Falls through to the shared Unit return.
                break;
            case 3:
                return new ConfigHandle(configKey);
            case 4:
                String processName;

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    processName = Application.getProcessName();
                } else {
                    // The process name is the cmdline content up to the first NUL byte.
                    try {
                        byte[] cmdline = FileAccess.readBytes(new File("/proc/self/cmdline"));
                        int cmdlineLength;
                        // indexOf finds the first NUL, and a negative result becomes null so the
                        // whole array is used; bytes a.b, then NUL, then x give a.b.
                        Integer c = Integer.valueOf(ListBuilder.indexOf((byte) 0, cmdline));
                        if (c < 0) c = null;
                        cmdlineLength = c != null ? c.intValue() : cmdline.length;
                        String cmdlineString = StringSplitter.trim(new String(cmdline, 0, cmdlineLength, TextCharsets.DEFAULT)).toString();
                        processName = cmdlineString.length() > 0 ? cmdlineString : null;
                    } catch (IOException e) {
                        processName = null;
                    }
                }

                // When no name is found on either path, for example an empty trimmed cmdline or an
                // IOException, the result is true.
                return processName != null ? processName.equals(configKey) : true;
            default:
                return StateFactory.create(
                        Combinators.bind(new RetrySpec(7, 0L, null), configKey
                        )
                );
        }
        return unit;
    }
}
