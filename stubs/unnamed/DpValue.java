// Stand-in for a Dp value under this holder's name: e is the value in dp.
package unnamed;

public final class DpValue {
    public final float e;

    public DpValue(float e) {
        this.e = e;
    }
}
