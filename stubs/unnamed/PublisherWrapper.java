// Stand-in for the Publisher a receive method returns: the wrapped Flowable.
package unnamed;

import io.reactivex.Flowable;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

public final class PublisherWrapper implements Publisher<Object> {
    public final Flowable<Object> flowable;

    public PublisherWrapper(Flowable<Object> flowable) {
        this.flowable = flowable;
    }

    @Override
    public void subscribe(Subscriber<? super Object> subscriber) {
        flowable.subscribe(subscriber);
    }
}
