// Stand-in for the app's top-bar mode that its search bar is shown in (handed to the bar as is).
package unnamed;

public enum BarMode {
    Search
}
