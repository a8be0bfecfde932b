/*
 * Immutable set of QR rendering options: offset, shapes, colors, logo, background and
 * highlighting. Padding, code shape, error correction level and the fourth-eye flag are fixed
 * values rather than fields.
 */
package unnamed;

public final class QrVectorOptions {
    public final QrOffset offset;
    public final QrShapes shapes;
    public final QrColors colors;
    public final QrLogo logo;
    public final QrBackground background;
    public final QrHighlighting highlighting;

    public QrVectorOptions(QrOffset offset, QrShapes shapes, QrColors colors, QrLogo logo, QrBackground background, QrHighlighting highlighting) {
        this.offset = offset;
        this.shapes = shapes;
        this.colors = colors;
        this.logo = logo;
        this.background = background;
        this.highlighting = highlighting;
    }

    public boolean equals(Object other) {
        Float padding = 0.0F;
        if (this != other) {
            if (other instanceof QrVectorOptions) {
                // Fields are compared with their own equals in order, so a null field on this side
                // throws NullPointerException instead of comparing.
                QrVectorOptions options = (QrVectorOptions) other;
                if (padding.equals(padding))
                    if (offset.equals(options.offset))
                        if (shapes.equals(options.shapes))
                            if (colors.equals(options.colors))
                                if (logo.equals(options.logo))
                                    if (background.equals(options.background))
                                        if (highlighting.equals(options.highlighting))
                                            return true;
            }
            return false;

        }
        return true;
    }

    /**
     * Hashes the fields with the fixed QrCodeShapes.DEFAULT and QrCorrectionLevel.Auto,
     * multiplying by 31 at each step and by 961 (31 squared) before adding highlighting. Offset is
     * left out, which still keeps equal objects with equal hashes.
     */
    public int hashCode() {
        return highlighting.hashCode() + 961 * (QrCorrectionLevel.Auto.hashCode() + 31 * (background.hashCode() + 31 * (logo.hashCode() + 31 * (colors.hashCode() + 31 * (QrCodeShapes.DEFAULT.hashCode() + 31 * shapes.hashCode())))));
    }

    /**
     * Padding 0.0, code shape DEFAULT, correction level Auto and fourthEyeEnabled false are
     * printed as fixed text because no fields hold them.
     */
    public String toString() {
        return "QrVectorOptions(padding=0.0, offset=" + offset + ", shapes=" + shapes + ", codeShape=" + QrCodeShapes.DEFAULT + ", colors=" + colors + ", logo=" + logo + ", background=" + background + ", errorCorrectionLevel=" + QrCorrectionLevel.Auto + ", fourthEyeEnabled=false, highlighting=" + highlighting + ")";
    }
}
