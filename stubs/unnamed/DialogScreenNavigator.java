// Stand-in for the navigation library's DialogNavigator ("dialog"); the graphs of this tree add no dialog destinations.
package unnamed;

@NavigatorName("dialog")
public class DialogScreenNavigator extends DestinationNavigator {
    @Override
    public ClassEntry createDestination() {
        return new ClassEntry("dialog");
    }
}
