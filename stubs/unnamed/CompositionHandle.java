// Stand-in: the composer as a composition's internals check it (Composer implements it).
package unnamed;

public interface CompositionHandle {
}
