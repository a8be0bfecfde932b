// Stand-in for Compose's BoxWithConstraintsScope: the largest width and height (dp) the content may take.
package unnamed;

public interface BoxConstraintsScope extends BoxScope {
    float maxWidth();

    float maxHeight();
}
