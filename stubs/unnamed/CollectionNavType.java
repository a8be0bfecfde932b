// Stand-in for the navigation library's CollectionNavType: a NavType of a list of values, whose arguments go into a route's query.
package unnamed;

public abstract class CollectionNavType extends NavType {
    public CollectionNavType(boolean nullableAllowed) {
        super(nullableAllowed);
    }
}
