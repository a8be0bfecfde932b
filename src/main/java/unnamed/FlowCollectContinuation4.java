/*
 * Coroutine continuation that stores the resumed result, sets the label's sign bit to mark
 * resumption, and calls the flow's emit again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowCollectContinuation4 extends t41
{
	public Object result;
	public int label;
	public final TypedCollector flow;

	public FlowCollectContinuation4(final TypedCollector flow, final Continuation continuation) {
		super(continuation);
		this.flow = flow;
	}

	@Override
	public final Object invokeSuspend(final Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		return this.flow.emit(null, this);
	}
}
