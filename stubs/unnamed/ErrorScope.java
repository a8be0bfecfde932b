// Stand-in: kotlin-reflect's ErrorTypeConstructor as the error class descriptor holds it.
package unnamed;

public interface ErrorScope extends TypeConstructorNode {
}
