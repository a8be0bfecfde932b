/*
 * Abstract base with two empty constructors; the int one ignores its argument.
 */
package unnamed;

public abstract class AbstractBase {
    public AbstractBase() {
    }

    public AbstractBase(int i) {
    }
}
