// Stand-in for the UI library's SaverScope under the name a saver's save receives it by: whether a value can be saved.
package unnamed;

public interface SaveScope {
    boolean canBeSaved(Object value);
}
