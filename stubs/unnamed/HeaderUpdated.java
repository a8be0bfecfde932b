// Stands in for one of the three lifecycle events (opened, updated, closed) the tile's state collector turns into its
// display status; R8 merged their base into HttpHeaderBase. Nothing in this tree makes one; they carry nothing read here.
package unnamed;

public final class HeaderUpdated extends HttpHeaderBase {
}
