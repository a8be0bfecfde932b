// Stand-in: RxJava's BasicFuseableConditionalSubscriber: sits between upstream and downstream and lets one terminal signal through.
package unnamed;

import io.reactivex.FlowableSubscriber;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public abstract class FuseableSubscriberBase implements FlowableSubscriber, FusedQueue {
    public final Subscriber downstream;
    public Subscription upstream;
    public FusedQueue queueSubscription;
    public boolean done;

    public FuseableSubscriberBase(Subscriber downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void onSubscribe(Subscription subscription) {
        if (SubscriptionHelper.validate(this.upstream, subscription)) {
            this.upstream = subscription;
            if (subscription instanceof FusedQueue) {
                this.queueSubscription = (FusedQueue) subscription;
            }
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public void onError(Throwable error) {
        if (this.done) {
            FieldArithmetic.onError(error);
        } else {
            this.done = true;
            this.downstream.onError(error);
        }
    }

    @Override
    public void onComplete() {
        if (!this.done) {
            this.done = true;
            this.downstream.onComplete();
        }
    }

    @Override
    public final boolean offer(Object value) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final void request(long count) {
        this.upstream.request(count);
    }

    @Override
    public final void cancel() {
        this.upstream.cancel();
    }

    @Override
    public final boolean isEmpty() {
        return this.queueSubscription.isEmpty();
    }

    @Override
    public final void clear() {
        this.queueSubscription.clear();
    }
}
