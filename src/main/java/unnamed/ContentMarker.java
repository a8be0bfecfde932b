/*
 * Marker interface over Kotlin's Function type; it declares no members of its own.
 */
package unnamed;

import kotlin.Function;

public interface ContentMarker extends Function {
}
