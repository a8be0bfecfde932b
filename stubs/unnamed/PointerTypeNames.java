// Stand-in for the UI library's PointerType (0 unknown, 1 touch, 2 mouse, 3 stylus, 4 eraser): a value and its names.
package unnamed;

public final class PointerTypeNames {
    public final int type;

    public PointerTypeNames(int type) {
        this.type = type;
    }

    public static String nameOf(int type) {
        switch (type) {
            case 1:
                return "Touch";
            case 2:
                return "Mouse";
            case 3:
                return "Stylus";
            case 4:
                return "Eraser";
            default:
                return "Unknown";
        }
    }
}
