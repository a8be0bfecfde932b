// Stand-in: the navigation library's NavController under the name the phone's root screen holds it by (a ModuleProvider).
package unnamed;

import android.content.Context;

public class BaseLocalModule extends ModuleProvider {
    public BaseLocalModule(Context context) {
        super(context);
    }
}
