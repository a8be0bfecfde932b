// Stand-in for the summary screen's controller (ScreenContentLambda kind 0 hands it to its actions and list content unread).
package unnamed;

public class ScreenController {
}
