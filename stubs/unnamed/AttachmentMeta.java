// Stand-in: a data class whose first property is a set, copied with only that set replaced (copy$default).
package unnamed;

import java.util.Set;

public final class AttachmentMeta {
    public final Set items;
    public final Object p1;
    public final boolean p2;
    public final boolean p3;
    public final Object p4;
    public final Object p5;
    public final boolean p6;
    public final Object p7;
    public final boolean p8;

    public AttachmentMeta(Set items, Object p1, boolean p2, boolean p3, Object p4, Object p5, boolean p6, Object p7, boolean p8) {
        this.items = items;
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
        this.p4 = p4;
        this.p5 = p5;
        this.p6 = p6;
        this.p7 = p7;
        this.p8 = p8;
    }

    /** copy$default: each property whose bit is set in mask keeps the value of meta. */
    public static AttachmentMeta copyWithDefaults(AttachmentMeta meta, Set items, Object p1, boolean p2, boolean p3, Object p4, Object p5,
            boolean p6, Object p7, boolean p8, int mask) {
        return new AttachmentMeta((mask & 1) != 0 ? meta.items : items, (mask & 2) != 0 ? meta.p1 : p1, (mask & 4) != 0 ? meta.p2 : p2,
                (mask & 8) != 0 ? meta.p3 : p3, (mask & 16) != 0 ? meta.p4 : p4, (mask & 32) != 0 ? meta.p5 : p5,
                (mask & 64) != 0 ? meta.p6 : p6, (mask & 128) != 0 ? meta.p7 : p7, (mask & 256) != 0 ? meta.p8 : p8);
    }
}
