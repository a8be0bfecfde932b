// Stand-in for the app kit's link code (a QR image of a URL at a size in dp): an image node with its description; the URL is kept as its text.
package unnamed;

public final class LinkCodes {
    private LinkCodes() {
    }

    /** linkCode(url, size, modifier, description, composer, changed, defaults). */
    public static void linkCode(String url, float size, Modifier modifier, String description, Composer composer, int changed, int defaults) {
        Modifier base = SizeModifiers.size(modifier != null ? modifier : EmptyModifier.INSTANCE, size);
        Graphics.image(description, base.then(new TextElement(url)), composer);
    }
}
