/*
 * ActionBase with one method taking a RouteCallback and a value.
 */
package unnamed;

public interface SuspendAction extends ActionBase {
    Object apply(RouteCallback callback, Object value);
}
