// Stand-in: a whole-pixel size (IntSize) as a size lambda receives it: its width and height.
package unnamed;

public interface SizedValue {
    int getWidth();

    int getHeight();
}
