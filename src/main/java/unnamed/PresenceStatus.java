/*
 * Three presence levels, each bound to a fixed int label value, plus a shared companion helper.
 */
package unnamed;

public enum PresenceStatus {
    Light(2131886338),

    Busy(2131886337),

    AlmostFull(2131886336);

    public static final HelperHub Companion = new HelperHub((byte) 23);

    public final int labelRes;

    private PresenceStatus(int labelRes) {
        this.labelRes = labelRes;
    }
}
