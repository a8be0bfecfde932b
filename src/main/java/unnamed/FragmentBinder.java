/*
 * Binder whose host argument is ignored; it only runs the base constructor.
 */
package unnamed;

public final class FragmentBinder extends BaseBinder {
   public FragmentBinder(BinderHost host) {
      super();
   }
}
