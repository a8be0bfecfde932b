// Stand-in for a card of a two-card row (ComposeBlock kind 26), handed back to the row's callback when clicked: no member is read on it here.
package unnamed;

public class CardItem {
}
