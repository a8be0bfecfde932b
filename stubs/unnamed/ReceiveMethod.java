// Stand-in for scarlet's ServiceMethod.Receive: the connection's events, the scheduler they are delivered on, the mapper from event
// to data and the adapter of the method's return type (kind 19 returns a coroutine Flow).
package unnamed;

import org.reactivestreams.Publisher;

public final class ReceiveMethod implements MethodAdapter {
    public final Publisher events;
    public final SchedulerHandle scheduler;
    public final EventToDataMapper eventMapper;
    public final ResultAdapter resultAdapter;

    public ReceiveMethod(Publisher events, SchedulerHandle scheduler, EventToDataMapper eventMapper, ResultAdapter resultAdapter) {
        this.events = events;
        this.scheduler = scheduler;
        this.eventMapper = eventMapper;
        this.resultAdapter = resultAdapter;
    }

    /** Which return type the method has. */
    public static final class ResultAdapter {
        public final int kind;

        public ResultAdapter(int kind) {
            this.kind = kind;
        }
    }
}
