package unnamed;

/** The Xray instance's status document, read with XrayStatusSerializer. */
public final class XrayStatusDto {
    public static final Companion Companion = new Companion();

    public final String doc;

    /** Bit 0 of mask marks doc as present; without it doc is null. */
    public XrayStatusDto(int mask, String doc) {
        this.doc = (mask & 1) == 0 ? null : doc;
    }

    public static final class Companion {
        public XrayStatusSerializer serializer() {
            return XrayStatusSerializer.INSTANCE;
        }
    }
}
