// Stand-in: the navigation library's NavHostController under the name the TV host and the wallet's account route hold it by (ScopeState is one).
package unnamed;

import android.content.Context;

public class NavState extends BaseLocalModule {
    public NavState(Context context) {
        super(context);
    }
}
