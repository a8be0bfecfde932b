// Stand-in: a neighbour link of a choice entry (the entries beside it).
package unnamed;

public interface EntryLink {
}
