// Stand-in: RxJava's BiPredicate that a distinct-until-changed operator compares neighbours with, without its checked exception.
package unnamed;

public interface EqualityTester {
    boolean test(Object previous, Object current);
}
