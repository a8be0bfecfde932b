package unnamed;

/** Stand-in: Compose's painterResource under this holder's name. */
public final class ImageResources {
    private ImageResources() {
    }

    public static ResourcePainter painter(int resId, Composer composer) {
        return ResourcePainter.of(resId, composer);
    }
}
