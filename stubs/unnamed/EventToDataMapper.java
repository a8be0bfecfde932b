// Stand-in for scarlet's event mapper: the data an event carries, if any (a Maybe).
package unnamed;

import io.reactivex.Maybe;

public interface EventToDataMapper {
    Maybe mapToData(Object event);
}
