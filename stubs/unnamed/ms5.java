// Stand-in for a merged runtime holder under its obfuscated name: mutableStateOf (C, structural equality) and the disabled content alpha (a).
package unnamed;

public final class ms5 {
    /** The alpha of disabled content. */
    public static final float a = 0.38f;

    private ms5() {
    }

    public static SnapshotMutableStateImpl C(Object value) {
        return new SnapshotMutableStateImpl(value, null);
    }
}
