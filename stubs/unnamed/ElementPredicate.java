package unnamed;

/** Stand-in for the predicate that Modifier.all tests each element with. */
public interface ElementPredicate {
    boolean test(Object element);
}
