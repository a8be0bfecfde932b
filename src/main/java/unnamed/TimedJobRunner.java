/*
 * The image loader's disk cache: keeps its directory and builds the disk LRU cache (TunnelService)
 * from the maximum size, directory, file system and cleanup dispatcher, exposed as timeoutJob.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import okio.FileSystem;
import okio.Path;

public final class TimedJobRunner {
    public final Path scope;
    public final TunnelService timeoutJob;

    public TimedJobRunner(long jobTimeout, Path scope, FileSystem timeSource, CoroutineDispatcher dispatcher) {
        this.scope = scope;

        this.timeoutJob = new TunnelService(jobTimeout, scope, timeSource, dispatcher);
    }

}
