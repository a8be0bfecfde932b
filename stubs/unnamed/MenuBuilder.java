// Stand-in for the UI library's context-menu builder: the content adds its items, render composes them in order at the anchor.
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function2;

public class MenuBuilder {
    public final ArrayList items = new ArrayList();

    public void render(MenuAnchor anchor, Composer composer, int changed) {
        for (Object item : this.items) {
            if (item instanceof Function2) {
                ((Function2) item).invoke(composer, 0);
            }
        }
    }
}
