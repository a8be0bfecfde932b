// Stand-in: kotlin-reflect's name of a declaration or argument, as the annotation visitors take it.
package unnamed;

public interface Identifier {
    String asString();
}
