/*
 * Continuation that saves the resumed result, sets the sign bit of labelBits, and calls the
 * owner's verifyConnected again with itself.
 */
package unnamed;

public final class VerifyConnectedContinuation extends t41
{
	public Object result;
	public int labelBits;
	public final TunnelController owner;

	public VerifyConnectedContinuation(final TunnelController owner, final t41 continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(final Object result) {
		this.result = result;
		this.labelBits |= Integer.MIN_VALUE;
		return this.owner.verifyConnected(this);
	}
}
