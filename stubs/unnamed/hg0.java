package unnamed;

/** The type of a local that a merged suspend function keeps in its saved frame (SuspendInvokeContinuation); nothing reads it. */
public interface hg0 {
}
