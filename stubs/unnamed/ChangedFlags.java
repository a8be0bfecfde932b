// Stand-in for the compose compiler's $changed helper: spreads each parameter's 2-bit stability flags into the 3-bit slots a callee reads.
package unnamed;

public final class ChangedFlags {
    private ChangedFlags() {
    }

    public static int spreadBits(int value) {
        int lowBits = 0x12492492 & value;
        int highBits = 0x24924924 & value;
        return value & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits;
    }
}
