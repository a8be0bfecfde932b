package unnamed;

/** Stand-in for what a flag setter reads its flag from. */
public interface FlagProvider {
    boolean getFlag();
}
