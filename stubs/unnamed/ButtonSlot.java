// Stand-in for the place of a styled button's icon (leading or trailing), handed on as is.
package unnamed;

public interface ButtonSlot {
}
