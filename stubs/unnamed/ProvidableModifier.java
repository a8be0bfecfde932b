// Stand-in for the UI library's TraversableNode under the name FocusKeyHandler implements it: a node found by its traverse key (getKey, TagProvider's getTag).
package unnamed;

public interface ProvidableModifier extends TagProvider {
    Object getKey();

    @Override
    default Object getTag() {
        return getKey();
    }
}
