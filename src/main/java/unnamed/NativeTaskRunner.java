/*
 * Runs one of two blocking tasks chosen by kind. Kind 0 checks that the IP and the optional SNI
 * are ASCII, asks the native engine for a TLS leaf SHA-256, and decodes the answer into the hash
 * string. Any other kind discards bytes for an HTTP/2 stream, cancels that stream and forgets it.
 */
package unnamed;

import io.fenvetra.dvpnsdk.engines.NativeEngines;

import java.io.IOException;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class NativeTaskRunner implements Function0
{
	public final byte kind;
	public final Object first;
	public final Object second;
	/**
	 * Holds the port for kind 0 but the stream id for kind 1.
	 */
	public final int port;
	/**
	 * Holds the timeout for kind 0 but the number of bytes to skip for kind 1.
	 */
	public final int timeoutMs;

	public NativeTaskRunner(final WalletConnectDelegate walletConnectDelegate, final String ip, final int port, final String sni, final int timeoutMs) {
		this.kind = 0;
		this.first = ip;
		this.port = port;
		this.second = sni;
		this.timeoutMs = timeoutMs;
	}
	public NativeTaskRunner(final Http2Connection first, final int port, final l90 second, final int timeoutMs, final boolean finished) {
		this.kind = 1;
		this.first = first;
		this.port = port;
		this.second = second;
		this.timeoutMs = timeoutMs;
	}

	@Override
	public final Object invoke() {
		final int kind = this.kind;
		switch (kind) {
			case 0: {
				final String ip = (String) this.first;
				final int port = this.port;
				String sni = (String) this.second;
				final int timeoutMs = this.timeoutMs;
				EngineErrorUtil.checkAscii("ip", ip);
				if (sni != null) {
					EngineErrorUtil.checkAscii("sni", sni);
				}
				else {
					sni = null;
				}
				// The native call gets a fixed 3000 next to the caller's timeout, and its result
				// is decoded with TlsLeafHash's serializer under the label tlsLeafSha256.
				return ((TlsLeafHash) EngineErrorUtil.decode(NativeEngines.INSTANCE.tlsLeafSha256(ip, port, sni, 3000, timeoutMs), "tlsLeafSha256", (kotlinx.serialization.KSerializer) TlsLeafHash.Companion.serializer())).sha256;
			}
			default: {
				final Http2Connection connection = (Http2Connection) this.first;
				final int streamId = this.port;
				final l90 source = (l90) this.second;
				final int byteCount = this.timeoutMs;
				try {
					if (false) {
						throw (IOException) null;
					}
					connection.m0.getClass();
					source.skip(byteCount);
					connection.y0.C(streamId, ErrorCode.CANCEL);
					// Removal from A0 runs under the connection's lock; any IOException from these
					// steps is swallowed and Unit is still returned.
					synchronized (connection) {
						connection.A0.remove(streamId);
					}
				}
				catch (IOException ex) {}
				return Unit.INSTANCE;
			}
		}
	}
}
