// Stand-in: the element type of an array that kotlin's merged array iterator walks; it declares nothing of its own.
package unnamed;

public interface ArrayElement {
}
