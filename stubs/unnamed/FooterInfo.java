// Stand-in for the settings row's trailing/footer value handed on to the list item (no member is called).
package unnamed;

public interface FooterInfo {
}
