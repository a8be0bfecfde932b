// Stand-in for coil's ImageLoader (the value of the image-loader composition local).
package unnamed;

public interface ImageLoader {
}
