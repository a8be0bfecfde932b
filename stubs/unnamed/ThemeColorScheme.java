// Stand-in for the colour scheme read from ColorSchemeLocals.LOCAL: plain colour values.
package unnamed;

public class ThemeColorScheme {
    public final long title, content, selectedContainer, selectedContent;

    public ThemeColorScheme(long title, long content, long selectedContainer, long selectedContent) {
        this.title = title;
        this.content = content;
        this.selectedContainer = selectedContainer;
        this.selectedContent = selectedContent;
    }

    public long titleColor() { return title; }
    public long contentColor() { return content; }
    public long selectedContainerColor() { return selectedContainer; }
    public long selectedContentColor() { return selectedContent; }
}
