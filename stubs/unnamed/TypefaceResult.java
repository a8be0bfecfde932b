// Stand-in for the UI text library's TypefaceResult: the resolved typeface (value).
package unnamed;

public interface TypefaceResult {
    Object getValue();
}
