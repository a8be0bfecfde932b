// Stand-in: a one-argument function in the form the merged ApiClient implements it (apply hands the argument on to the function it holds).
package unnamed;

public interface Applier {
    Object apply(Object argument);
}
