// Stand-in for the UI library's Brush as a graphics layer's background holds it (nothing in the stand-in paints it).
package unnamed;

public class GraphicsBrush {
}
