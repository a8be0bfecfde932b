// Stand-in for the text toolbar host under its obfuscated name: a is the view the floating action mode starts on, h the action mode while it shows.
package unnamed;

import android.view.ActionMode;
import android.view.View;

public class gn {
    public View a;
    public ActionMode h;

    public gn(View a) {
        this.a = a;
    }
}
