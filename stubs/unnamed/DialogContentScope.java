// Stand-in: the receiver of a dialog's body content.
package unnamed;

public interface DialogContentScope {
}
