/*
 * Filters a stream so that no item reaches downstream if the supplied EqualityTester says it
 * equals the item just before it, and the first item always passes. The push path (tryOnNext and
 * onNext) and the pull path (poll) share lastValue and hasValue. Each dropped item is replaced by
 * requesting one more from upstream, so demand is not lost.
 */
package unnamed;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.fuseable.ConditionalSubscriber;
import org.reactivestreams.Subscriber;

public final class DistinctUntilChangedSubscriber extends BasicFuseableSubscriber implements ConditionalSubscriber {
    public final EqualityTester comparer;
    public Object lastValue;
    public boolean hasValue;

    public DistinctUntilChangedSubscriber(Subscriber actual, EqualityTester m) {
        super(actual);
        this.comparer = m;
    }

    @Override
    public final int requestFusionMode() {
        // Returns 0, so no fusion mode is offered.
        return 0;
    }

    @Override
    public final boolean tryOnNext(Object value) {
        boolean isDone = this.ping;
        try {
            if (isDone) {
                return false;
            } else {
                if (!this.hasValue) {
                    this.hasValue = true;
                    this.lastValue = value;
                } else {
                    // lastValue is updated even on a duplicate, so each item is compared with its
                    // immediate predecessor. For example, A, A, B emits A and then B.
                    boolean same = comparer.test(this.lastValue, value);
                    this.lastValue = value;
                    if (same) return false;
                }
            }
        } catch (Throwable error) {
            // A fatal error is rethrown. Any other error cancels upstream and is passed
            // downstream, and returning true stops onNext from requesting a replacement.
            Exceptions.throwIfFatal(error);
            this.upstream.cancel();
            this.onError(error);
            return true;
        }

        this.download.onNext(value);
        return true;
    }

    @Override
    public final void onNext(Object value) {
        // A rejected item, whether a duplicate or one arriving after done, used up one unit of
        // demand, so one more is requested.
        if (!this.tryOnNext(value)) this.upstream.request(1L);
    }

    @Override
    public final Object poll() {
        for (;;) {
            Object item = this.queueSubscription.poll();
            // null means the fused queue has nothing right now.
            if (item == null) return null;

            if (!this.hasValue) {
                this.hasValue = true;
                this.lastValue = item;
                return item;
            }
            if (!this.comparer.test(this.lastValue, item)) {
                this.lastValue = item;
                return item;
            }
            this.lastValue = item;
            // A duplicate is dropped, so a replacement is requested and polling continues.
            this.upstream.request(1);
        }
    }
}
