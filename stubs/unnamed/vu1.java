// Stand-in for emoji2's default font loader as BackgroundTask reads it: a is the context it loads with.
package unnamed;

import android.content.Context;

public class vu1 {
    public final Context a;

    public vu1(Context a) {
        this.a = a;
    }
}
