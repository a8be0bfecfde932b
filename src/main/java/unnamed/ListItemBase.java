/*
 * Abstract subtype of ListBase that declares no members of its own.
 */
package unnamed;

public abstract class ListItemBase extends ListBase {
}
