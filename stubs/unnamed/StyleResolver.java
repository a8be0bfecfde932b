// Stand-in for the UI library's font family resolver (FontFamily.Resolver): what a paragraph resolves its fonts with; the stand-in resolves none.
package unnamed;

public interface StyleResolver {
}
