// Stand-in: kotlin-reflect's ValueClassRepresentation, the base of an inline class's underlying property; it declares nothing of its own.
package unnamed;

public abstract class ClassRepresentation {
}
