package unnamed;

import android.view.Window;

/**
 * Edge-to-edge from API 28: content reaches into the display cutout on the short edges.
 */
public class WindowAttributesHelper extends EdgeToEdgeBase {
   @Override
   public void applyTo(Window window) {
      WindowUtils.applyAttributes(window.getAttributes());
   }
}
