// Stand-in for Compose's PaddingValues as the map pins read them: each side in dp, left and right resolved against the layout direction (PaddingSpec is one).
package unnamed;

public interface Insets {
    float leftPadding(LayoutDirection layoutDirection);

    float rightPadding(LayoutDirection layoutDirection);

    float topPadding();

    float bottomPadding();
}
