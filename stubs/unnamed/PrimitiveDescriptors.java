// Stand-in: the base that a merged delegating wrapper extends; it declares nothing of its own.
package unnamed;

public abstract class PrimitiveDescriptors {
}
