package androidx.compose.foundation;

import java.util.concurrent.CancellationException;

/** Stand-in for Compose foundation's MutationInterruptedException: cancels a mutation that a higher one replaced. */
public class MutationInterruptedException extends CancellationException {
    public MutationInterruptedException() {
        super("Mutation interrupted");
    }

    public MutationInterruptedException(String message) {
        super(message);
    }
}
