/*
 * Abstract serializable base for routes, whose constructor passes 0 to b43.
 */
package unnamed;

import java.io.Serializable;

public abstract class BaseRoute extends b43 implements Serializable {
    public BaseRoute() {
        super(0);
    }
}
