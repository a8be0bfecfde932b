// Stand-in for the navigation library's NavHostController: the controller a host remembers (its navigators are registered in b.t).
package unnamed;

import android.content.Context;

public class ScopeState extends NavState {
    public ScopeState(Context context) {
        super(context);
    }
}
