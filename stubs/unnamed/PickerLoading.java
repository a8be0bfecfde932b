// Stand-in: the picker list's loading state (a singleton compared by equality).
package unnamed;

public final class PickerLoading implements PickerState {
    public static final PickerLoading INSTANCE = new PickerLoading();

    private PickerLoading() {
    }
}
