// Stand-in for the app's PageEvents, passed through to the screen that reads it: no member is read on it.
package unnamed;

public class PageEvents {
}
