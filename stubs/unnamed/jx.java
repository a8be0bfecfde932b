// Stand-in for coil-compose's async image request under its obfuscated name: the model to load and the loader that loads it.
package unnamed;

public final class jx {
    public final ys2 model;
    public final ImageLoader imageLoader;

    public jx(ys2 model, ImageLoader imageLoader) {
        this.model = model;
        this.imageLoader = imageLoader;
    }
}
