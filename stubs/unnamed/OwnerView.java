// Stand-in for the UI library's owner view (AndroidComposeView): the platform view a node tree lives in.
package unnamed;

import android.content.Context;
import android.view.View;

public class OwnerView extends View {
    public OwnerView(Context context) { super(context); }
}
