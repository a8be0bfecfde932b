// Stand-in for Compose's FlingBehavior under its obfuscated name: a lazy grid's parameter handed on as is.
package unnamed;

public interface vd1 {
}
