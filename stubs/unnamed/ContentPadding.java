package unnamed;

/** Stand-in: a name under which the tree types Compose's PaddingValues (see PaddingSpec). */
public interface ContentPadding {
}
