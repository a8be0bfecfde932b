// Stand-in for a list header's model (the list's headers are SimpleHeader).
package unnamed;

public interface HeaderModel {
}
