// Stand-in for an item of an action row (handed to the row as is; no member is called here).
package unnamed;

public interface ActionItem {
}
