// Stand-in: the picker list's failed-load state (a singleton compared by equality).
package unnamed;

public final class PickerError implements PickerState {
    public static final PickerError INSTANCE = new PickerError();

    private PickerError() {
    }
}
