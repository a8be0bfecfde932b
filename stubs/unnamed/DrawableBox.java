// Stand-in: a box that only draws (its modifier does), under this holder's name.
package unnamed;

public final class DrawableBox {
    private DrawableBox() {
    }

    public static void render(Modifier modifier, Composer composer, int changed) {
        Boxes.emptyBox(modifier, composer, changed);
    }
}
