/*
 * Requests an unbounded amount from upstream and buffers every item in a bounded single-producer
 * single-consumer queue. Items leave the queue in one of two ways: its own drain loop sends them
 * under downstream demand, or, once fused, downstream polls the queue itself. Items, errors and
 * completion all lead into drain. The atomic counter inherited from the base class lets only one
 * drain pass run at a time, and signals that arrive meanwhile raise the counter and force another
 * pass. A full queue cancels upstream and ends the stream with a MissingBackpressureException.
 */
package unnamed;

import io.reactivex.FlowableSubscriber;
import io.reactivex.exceptions.MissingBackpressureException;
import io.reactivex.functions.Action;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.fuseable.SimplePlainQueue;
import io.reactivex.internal.queue.SpscArrayQueue;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.internal.util.BackpressureHelper;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import java.util.concurrent.atomic.AtomicLong;

public final class BackpressureBufferSubscriber extends IntQueueSubscription implements FlowableSubscriber {
    public final Subscriber downstream;

    public final SimplePlainQueue queue;

    public final Action onOverflow;

    public Subscription upstream;

    public volatile boolean cancelled;

    public volatile boolean done;
    public Throwable error;

    public final AtomicLong requested = new AtomicLong();

    public boolean outputFused;

    public BackpressureBufferSubscriber(Subscriber actual, int bufferSize) {
        this.downstream = actual;
        this.queue = new SpscArrayQueue(bufferSize);
        this.onOverflow = Functions.EMPTY_ACTION;
    }

    @Override
    public final void onSubscribe(Subscription s) {
        // A second subscription is rejected. Downstream receives this object, so its request and
        // cancel calls reach the methods below.
        if (SubscriptionHelper.validate(upstream, s)) {
            upstream = s;
            downstream.onSubscribe(this);
            s.request(Long.MAX_VALUE);
        }
    }

    @Override
    public final void onNext(Object t) {
        // offer fails only when all bufferSize slots are full, and the item is then dropped.
        if (!queue.offer(t)) {
            upstream.cancel();
            Throwable ex = new MissingBackpressureException("Buffer is full");
            try {
                onOverflow.getClass();
            } catch (Throwable e) {
                Nat163Shifts.throwIfFatal(e);
                ex.initCause(e);
            }
            onError(ex);
            return;
        }
        // In fused mode the null onNext only tells downstream to poll, and the item stays in the
        // queue.
        if (outputFused) {
            downstream.onNext(null);
        } else {
            drain();
        }
    }

    @Override
    public final void onError(Throwable t) {
        error = t;
        done = true;
        if (outputFused) {
            downstream.onError(t);
        } else {
            drain();
        }
    }

    @Override
    public final void onComplete() {
        done = true;
        if (outputFused) {
            downstream.onComplete();
        } else {
            drain();
        }
    }

    @Override
    public final void request(long n) {
        if (!outputFused && SubscriptionHelper.validate(n)) {
            BackpressureHelper.add(requested, n);
            drain();
        }
    }

    @Override
    public final void cancel() {
        if (!cancelled) {
            cancelled = true;
            upstream.cancel();
            // A zero count means no drain pass is running, so the queue is cleared here; otherwise
            // the running pass sees cancelled and clears it. The count is left raised, so later
            // drain calls return at once.
            if (getAndIncrement() == 0) {
                queue.clear();
            }
        }
    }

    public final void drain() {
        if (getAndIncrement() != 0) {
            return;
        }

        // missed counts the signals already taken in, and the loop repeats until addAndGet brings
        // the counter back to zero.
        int missed = 1;

        SimplePlainQueue q = queue;
        Subscriber a = downstream;

        for (;;) {

            if (checkTerminated(done, q.isEmpty(), a)) {
                return;
            }

            long r = requested.get();
            long e = 0L;

            // Example: with 3 requested and 5 queued, three items go out and the loop stops with e
            // equal to r.
            while (e != r) {
                boolean d = done;
                Object v = q.poll();
                boolean empty = v == null;

                if (checkTerminated(d, empty, a)) {
                    return;
                }

                if (empty) {
                    break;
                }

                a.onNext(v);

                e++;
            }

            // When demand is used up, completion can still be sent if done is set and the queue is
            // now empty, without waiting for another request.
            if (e == r) {
                if (checkTerminated(done, q.isEmpty(), a)) {
                    return;
                }
            }

            if (e != 0) {
                // Unbounded demand is never decremented.
                if (r != Long.MAX_VALUE) {
                    requested.addAndGet(-e);
                }
            }

            missed = addAndGet(-missed);
            if (missed == 0) {
                break;
            }
        }
    }

    public final boolean checkTerminated(boolean d, boolean empty, Subscriber a) {
        if (cancelled) {
            queue.clear();
            return true;
        }
        // An error is sent at once and drops any items still queued, while completion waits until
        // the queue is empty.
        if (d) {
            Throwable e = error;
            if (e != null) {
                queue.clear();
                a.onError(e);
                return true;
            } else
                if (empty) {
                a.onComplete();
                return true;
            }
        }

        return false;
    }

    @Override
    public final int requestFusion() {
        // Fusion is accepted unconditionally. From then on request ignores demand and terminal
        // signals go straight downstream.
        outputFused = true;
        return 2;
    }

    @Override
    public final Object poll() {
        return queue.poll();
    }

    @Override
    public final boolean isEmpty() {
        return queue.isEmpty();
    }

    @Override
    public final void clear() {
        queue.clear();
    }
}
