// Stand-in for the option sheet's selected value, passed through to the option list: no member is read on it.
package unnamed;

public class SelectionValue {
}
