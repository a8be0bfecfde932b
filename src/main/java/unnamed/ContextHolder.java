/*
 * Lets a caller read or attach an Android Context on an object.
 */
package unnamed;

import android.content.Context;

public interface ContextHolder {
   Context getContext();

   void attachContext(Context context);
}
