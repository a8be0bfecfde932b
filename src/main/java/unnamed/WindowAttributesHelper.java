package unnamed;

import android.view.Window;

public class WindowAttributesHelper extends BaseWindowHelper {
   @Override
   public void applyTo(Window window) {
      WindowUtils.applyAttributes(window.getAttributes());
   }
}
