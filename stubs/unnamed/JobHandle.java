package unnamed;

/** Stand-in for kotlinx's Job handle as a suspend frame of the mirror search keeps it. */
public interface JobHandle {
}
