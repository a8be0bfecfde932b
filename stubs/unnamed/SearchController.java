// Stand-in for the wallet search's state holder as the search field's clear button uses it: clearing the query.
package unnamed;

public interface SearchController {
    void clear();
}
