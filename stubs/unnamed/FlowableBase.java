// Stand-in for RxJava's Flowable buffer size default, as a static.
package unnamed;

public final class FlowableBase {
    public static final int BUFFER_SIZE = io.reactivex.Flowable.bufferSize();
}
