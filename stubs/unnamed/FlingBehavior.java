// Stand-in for Compose's FlingBehavior: a lazy grid's parameter handed on as is.
package unnamed;

public interface FlingBehavior {
}
