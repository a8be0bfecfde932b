/*
 * Pairs an Android ComponentName with an IBinder; both fields are final and set only by the
 * constructor.
 */
package unnamed;

import android.content.ComponentName;
import android.os.IBinder;

public final class ServiceBinding {
   public final ComponentName component;
   public final IBinder binder;

   public ServiceBinding(ComponentName component, IBinder binder) {
      super();
      this.component = component;
      this.binder = binder;
   }
}
