// Stand-in for the companion object of the UI library's text style (TextStyle.Companion), which a default-value
// lambda reads before it hands out the default style.
package unnamed;

public final class TextCompanion {
}
