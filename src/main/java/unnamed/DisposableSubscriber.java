/*
 * Subscribes to a Flowable at most once. The single upstream Subscription is held in an atomic
 * reference. Subscribing requests an unbounded amount, and dispose cancels through
 * SubscriptionHelper. A later onSubscribe has its subscription canceled and is reported as a
 * protocol violation, unless this subscriber was already disposed.
 */
package unnamed;

import io.reactivex.FlowableSubscriber;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.ProtocolViolationException;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.plugins.RxJavaPlugins;
import org.reactivestreams.Subscription;

import java.util.concurrent.atomic.AtomicReference;

public abstract class DisposableSubscriber implements FlowableSubscriber, Disposable {
    public final AtomicReference subscription = new AtomicReference();

    /**
     * Precondition: onSubscribe has stored a subscription. Otherwise get() returns null and the
     * request call throws.
     */
    public void requestUnbounded() {
        ((Subscription) this.subscription.get()).request(Long.MAX_VALUE);
    }

	@Override
	public final void dispose() {
		SubscriptionHelper.cancel(this.subscription);
	}

	@Override
	public final void onSubscribe(final Subscription next) {
        Class clazz = getClass();
        ObjectHelper.requireNonNull(next, "next is null");
        AtomicReference atomicReference;
        do {
            atomicReference = this.subscription;
            // Only the first subscription is stored. The loop retries only while the slot is still
            // null.
            if (atomicReference.compareAndSet(null, next)) {
                requestUnbounded();
                return;
            }
        } while (atomicReference.get() == null);
        // The slot is already taken, so the extra subscription is canceled at once.
        next.cancel();
        // When the slot holds CANCELLED, the subscriber was disposed before subscribing, and no
        // error is raised.
        if (atomicReference.get() != SubscriptionHelper.CANCELLED) {
            String name = clazz.getName();
            RxJavaPlugins.onError(new ProtocolViolationException(LongHashUtil.concat("It is not allowed to subscribe with a(n) ", name, " multiple times. Please create a fresh instance of ", name, " and subscribe that to the target source instead.")));
        }
    }
}
