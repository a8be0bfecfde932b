// Stands in for Compose UI's ResourceFont as the Android font loader reads it: the font resource and its variation settings.
package unnamed;

public class ResourceFont {
    public final int resId;
    public final FontVariation.Settings variations;

    public ResourceFont(int resId, FontVariation.Settings variations) {
        this.resId = resId;
        this.variations = variations;
    }
}
