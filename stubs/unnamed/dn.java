// Stand-in for the text toolbar's action mode callback under its obfuscated name (an ActionMode.Callback; ha2 makes it floating).
package unnamed;

import android.view.ActionMode;

public interface dn extends ActionMode.Callback {
}
