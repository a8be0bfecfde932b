// Stand-in for a page's state as the screens read it: the page it shows (a pager's current page).
package unnamed;

public class PageState {
    public int page;

    public int currentPage() { return page; }
}
