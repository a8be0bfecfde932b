/*
 * Wraps one native engine call as a no-argument function, with variant choosing the call: 0
 * applies a configuration with wgSetConfig, 1 calls wgUseNetstack, 2 starts hysteria, and any
 * other value runs hopProbe. The last three escape non-ASCII characters in the payload and decode
 * the native result with the response type's serializer.
 */
package unnamed;

import io.fenvetra.dvpnsdk.engines.EngineException;
import io.fenvetra.dvpnsdk.engines.NativeEngines;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlinx.serialization.DeserializationStrategy;

public final class NativeEngineTask implements Function0 {
	
	public final byte variant;
	public final int handle;
	public final String payload;

	public NativeEngineTask(WalletConnectDelegate delegate, int handle, String payload, byte variant) {

		this.variant=variant;
		this.handle=handle;
		this.payload=payload;
	
	}
	
	/**
	 * Fixes variant to 2, the hysteria start path.
	 */
	public NativeEngineTask(WalletConnectDelegate delegate, String payload, int handle) {

		this.variant=2;
		this.payload=payload;
		this.handle=handle;
	
	}
	
	@Override
	public final Object invoke() {
	
		try {
			byte variant=this.variant;
			
			String payload=this.payload;
			int handle=this.handle;
			
			switch(variant) {
			case 0:
				// Variant 0 checks the payload with checkAscii instead of escaping it, and returns
				// Unit once throwIfError accepts the native result.
				EngineErrorUtil.checkAscii("uapi",payload);
				EngineErrorUtil.throwIfError(NativeEngines.INSTANCE.wgSetConfig(handle,payload),"wgSetConfig");
				return Unit.INSTANCE;
			case 1: {
				String escaped=EngineErrorUtil.escapeNonAscii(payload);
				return ((NetstackResponse)EngineErrorUtil.decode(NativeEngines.INSTANCE.wgUseNetstack(handle,escaped),"wgUseNetstack",(DeserializationStrategy)NetstackResponse.Companion.serializer())).result;
			}
			case 2: {
				String escaped=EngineErrorUtil.escapeNonAscii(payload);
				// hysteriaStart takes the payload before the handle, the reverse of the other
				// calls.
				HysteriaStartResponse response=(HysteriaStartResponse)EngineErrorUtil.decode(NativeEngines.INSTANCE.hysteriaStart(escaped,handle),"hysteriaStart",(DeserializationStrategy)HysteriaStartResponse.Companion.serializer());
				Integer socksPort=response.socksPort;
				// A missing SOCKS port is an engine error, while a missing enabled flag falls back
				// to false.
				if(socksPort==null)
					throw new EngineException("INTERNAL","hysteriaStart named no SOCKS port",false);
				Boolean enabled=response.enabled;
				return new HysteriaSession(response.id,socksPort.intValue(),enabled!=null?enabled.booleanValue():false);
			}
			default: {
				String escaped=EngineErrorUtil.escapeNonAscii(payload);
				return ((HopProbeResponse)EngineErrorUtil.decode(NativeEngines.INSTANCE.hopProbe(handle,escaped),"hopProbe",(DeserializationStrategy)HopProbeResponse.Companion.serializer())).result;
			}
			}
		} catch (Throwable thrown) {
			// Rethrows any failure, including checked exceptions, unchanged.
			throw rethrow(thrown);
		}
	
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
