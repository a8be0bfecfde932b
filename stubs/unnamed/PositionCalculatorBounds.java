// Stand-in: the UI library's IntRect under the name the popup position code uses (a Bounds).
package unnamed;

public class PositionCalculatorBounds extends Bounds {
    public PositionCalculatorBounds(int left, int top, int right, int bottom) {
        super(left, top, right, bottom);
    }
}
