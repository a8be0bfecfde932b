// Stand-in for RxJava's FlowableFlatMapMaybe: each item maps to zero or one item (mapper: an RxJava Function to a MaybeSource).
package unnamed;

import io.reactivex.Flowable;
import io.reactivex.MaybeSource;
import io.reactivex.functions.Function;

import org.reactivestreams.Subscriber;

public final class FlatMapMaybeFlowable extends Flowable<Object> {
    public final Flowable<Object> source;
    public final Object mapper;
    public final byte kind;

    public FlatMapMaybeFlowable(Flowable<Object> source, Object mapper, byte kind) {
        this.source = source;
        this.mapper = mapper;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(Subscriber<? super Object> subscriber) {
        source.flatMapMaybe((Function<Object, MaybeSource<Object>>) mapper).subscribe(subscriber);
    }
}
