// Stand-in: the UI library's typography under this name (see TypographySet).
package unnamed;

public class TypographyValues extends TypographyScale {
}
