// Stands in for the RxJava Function that scarlet's Receive method maps each event with (kind 8: the event mapper's
// mapToData reference, an event to a Maybe of data); R8 merged it into a lambda class the tree also names LogSink.
package unnamed;

import io.reactivex.MaybeSource;
import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;

public final class MaybeMapper implements Function<Object, MaybeSource<Object>> {
    public final Function1 mapper;
    public final byte kind;

    public MaybeMapper(Function1 mapper, byte kind) {
        this.mapper = mapper;
        this.kind = kind;
    }

    @Override
    public MaybeSource<Object> apply(Object event) {
        return (MaybeSource<Object>) this.mapper.invoke(event);
    }
}
