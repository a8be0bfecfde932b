// Stand-in for the UI library's owner of hover icons: shows the icon the hovered node asks for.
package unnamed;

public interface HoverOwner {
    void setIcon(IconSpec icon);
}
