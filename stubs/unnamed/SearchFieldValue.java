// Stand-in for the wallet search field's value as its decoration reads it: the text typed so far.
package unnamed;

public class SearchFieldValue {
    public final String text;

    public SearchFieldValue(String text) {
        this.text = text;
    }
}
