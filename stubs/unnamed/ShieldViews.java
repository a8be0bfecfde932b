// Stand-in for the app kit's shield illustration (status, modifier, offsets, banner size …): an image node described by the status and banner size.
package unnamed;

public final class ShieldViews {
    private ShieldViews() {
    }

    public static void shieldGraphic(ProtectionStatus status, Modifier modifier, Object origin, Object peak, Object edge, BannerSize bannerSize, Object extra1,
            Object extra2, Composer composer, int changed, int defaults) {
        Graphics.image("shield " + status + (bannerSize != null ? " " + bannerSize : ""), modifier, composer);
    }
}
