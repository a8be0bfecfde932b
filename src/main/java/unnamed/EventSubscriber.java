/*
 * Callback interface for a subscription, its items, completion and errors.
 */
package unnamed;

import org.reactivestreams.Subscription;

public interface EventSubscriber {
    void onComplete();

    void onError(Throwable th);

    void onNext(Object obj);

    void onSubscribe(Subscription sub);
}
