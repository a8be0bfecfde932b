/*
 * Holds fixed settings: the Default and IO coroutine dispatchers, a 30-second timeout and a
 * 1-second retry delay, plus the ConnectionSpecs companion and the EmptyConfig instance. All are
 * set once in the constructor and never change.
 */
package unnamed;

import java.time.Clock;

import kotlin.time.DurationUnit;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DispatcherConfig {
    public final ConnectionSpecs scheduler;
    public final long timeout;
    public final long retryDelay;
    public final EmptyConfig emptyConfig;
    public final CoroutineDispatcher defaultDispatcher;
    public final CoroutineDispatcher ioDispatcher;

    public DispatcherConfig() {
        ConnectionSpecs companion = ConnectionSpecs.Companion;
        Clock.systemUTC().getClass();
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
        ClientContext clientContext = DurationConstants.clientContext;
        DurationUnit unit = DurationUnit.SECONDS;
        // Both durations go through ClassFinder.convert from whole seconds, so the stored values
        // are in that method's duration encoding, not raw seconds.
        long timeout = ClassFinder.convert(30, unit);
        long retryDelay = ClassFinder.convert(1, unit);
        EmptyConfig emptyConfig = EmptyConfig.INSTANCE;
        this.scheduler = companion;
        this.defaultDispatcher = defaultDispatcher;
        this.ioDispatcher = ioDispatcher;
        this.timeout = timeout;
        this.retryDelay = retryDelay;
        this.emptyConfig = emptyConfig;
    }
}
