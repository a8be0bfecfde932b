package unnamed;

/** Stand-in for what painterResource gives: a painter of a drawable resource (kept by id; nothing is drawn). */
public final class ResourcePainter extends rm4 implements PainterRef, ImagePainter, VectorImage, DrawableRef {
    public final int resId;

    public ResourcePainter(int resId) {
        this.resId = resId;
    }

    /** painterResource(id): one painter per id, remembered at this point. */
    public static ResourcePainter of(int resId, Composer composer) {
        boolean changed = composer.changed(resId);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == ComposerEmpty.EMPTY) {
            remembered = new ResourcePainter(resId);
            composer.updateRememberedValue(remembered);
        }
        return (ResourcePainter) remembered;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ResourcePainter && ((ResourcePainter) other).resId == this.resId;
    }

    @Override
    public int hashCode() {
        return this.resId;
    }
}
