// Stand-in for a text field's layout-result holder (the legacy TextLayoutResultProxy holder): the last layout of the field, when there is one.
package unnamed;

public class LayoutResultHolder {
    public Object layoutResult;
}
