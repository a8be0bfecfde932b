package unnamed;

import io.fenvetra.dvpnsdk.tunnel.TunnelsServiceError;

/**
 * A tunnel event carrying a message and the ActivationFailed error.
 */
public final class ActivationFailure implements TunnelEvent, ActivationOutcome
{
	public final String message;
	public final TunnelsServiceError.ActivationFailed failure;

	public ActivationFailure(final String message, final TunnelsServiceError.ActivationFailed failure) {
		this.message = message;
		this.failure = failure;
	}

	/** An activation that failed with failure; its message is the failure's own. */
	public ActivationFailure(final TunnelsServiceError.ActivationFailed failure) {
		this(failure.error.toString(), failure);
	}
}
