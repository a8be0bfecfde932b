// Stand-in for scarlet's receive source: hands the connection's events on to a subscriber of the method.
package unnamed;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

public final class ReceiveSource implements FlowableOnSubscribe<Object> {
    public final ReceiveMethod method;

    public ReceiveSource(ReceiveMethod method) {
        this.method = method;
    }

    @Override
    public void subscribe(FlowableEmitter<Object> emitter) {
        io.reactivex.Flowable.fromPublisher((org.reactivestreams.Publisher<Object>) method.events)
                .subscribe(emitter::onNext, emitter::onError, emitter::onComplete);
    }
}
