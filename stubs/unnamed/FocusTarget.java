// Stand-in: the focus requester attached to the first filter chip (a FocusRequester, see ServiceCleaner).
package unnamed;

public class FocusTarget extends ServiceCleaner {
}
