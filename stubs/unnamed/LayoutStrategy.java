// Stand-in: the obfuscated interface of a layout's default weight (ComposeStrategy implements it).
package unnamed;

public interface LayoutStrategy {
    float getDefaultWeight();
}
