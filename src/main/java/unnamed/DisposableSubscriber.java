package unnamed;

import io.reactivex.exceptions.ProtocolViolationException;

import java.util.concurrent.atomic.AtomicReference;

public abstract class DisposableSubscriber implements kb2, ym1 {
    public final AtomicReference subscription = new AtomicReference();

    public void requestUnbounded() {
        ((co6) this.subscription.get()).request(Long.MAX_VALUE);
    }

	@Override
	public final void dispose() {
		eo6.a(this.subscription);
	}

	@Override
	public final void onSubscribe(final co6 next) {
        Class clazz = getClass();
        y31.K("next is null", next);
        AtomicReference atomicReference;
        do {
            atomicReference = this.subscription;
            // Only the first subscription is kept, and it gets the unbounded request.
            if (atomicReference.compareAndSet(null, next)) {
                requestUnbounded();
                return;
            }
        } while (atomicReference.get() == null);
        // A second subscription is cancelled, and a protocol violation is reported unless this
        // subscriber was already disposed.
        next.cancel();
        if (atomicReference.get() != eo6.CANCELLED) {
            String name = clazz.getName();
            l41.v0(new ProtocolViolationException(LongHashUtil.concat("It is not allowed to subscribe with a(n) ", name, " multiple times. Please create a fresh instance of ", name, " and subscribe that to the target source instead.")));
        }
    }
}
