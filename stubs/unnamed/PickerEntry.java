// Stand-in for the picker's entry row model, passed to the screen that draws it: no member is read on it.
package unnamed;

public class PickerEntry {
}
