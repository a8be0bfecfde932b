package unnamed;

/**
 * A node that exposes its current text style.
 */
public interface TextStyleProvider extends BaseNode {
    StyleValue getTextStyle();
}
