package unnamed;

/** Stand-in for Compose's updateChangedFlags: the changed flags a restarted group is called with. */
public final class RestartFlags {
    private RestartFlags() {
    }

    public static int update(int flags) {
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        return flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits;
    }
}
