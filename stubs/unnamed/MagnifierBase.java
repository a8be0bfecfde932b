// Stand-in for the UI library's wrapper of the platform magnifier: the platform magnifier it drives and the update each version does.
package unnamed;

import android.widget.Magnifier;

public abstract class MagnifierBase {
    public final Magnifier magnifier;

    public MagnifierBase(Magnifier magnifier) {
        this.magnifier = magnifier;
    }

    public abstract void update(long sourceCenter, long magnifierCenter, float zoom);
}
