// Stand-in: Compose's Arrangement spacing (0 by default) under the name ComposeStrategy implements.
package unnamed;

public interface SpacingProvider {
    float getDefaultWeight();
}
