// Stand-in for RxJava's FlowableCreate: a Flowable fed by its source (buffering what is not yet requested).
package unnamed;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableOnSubscribe;

import org.reactivestreams.Subscriber;

public final class CreateFlowable extends Flowable<Object> {
    public final FlowableOnSubscribe<Object> source;
    public final byte kind;

    public CreateFlowable(FlowableOnSubscribe<Object> source, byte kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(Subscriber<? super Object> subscriber) {
        Flowable.create(source, BackpressureStrategy.BUFFER).subscribe(subscriber);
    }
}
