// Stand-in for RxJava's FlowableObserveOn: delivers the upstream's items on a scheduler with a bounded buffer.
package unnamed;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;

import org.reactivestreams.Subscriber;

public final class ObserveOnFlowable extends Flowable<Object> {
    public final Flowable<Object> source;
    public final Object scheduler;
    public final int bufferSize;

    public ObserveOnFlowable(Flowable<Object> source, Object scheduler, int bufferSize) {
        this.source = source;
        this.scheduler = scheduler;
        this.bufferSize = bufferSize;
    }

    @Override
    protected void subscribeActual(Subscriber<? super Object> subscriber) {
        source.observeOn((Scheduler) scheduler, false, bufferSize).subscribe(subscriber);
    }
}
