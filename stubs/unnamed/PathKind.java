// Stand-in for the navigation library's route parameter kind: a route argument goes into the path or into the query.
package unnamed;

public enum PathKind {
    PATH,
    QUERY
}
