/*
 * Combines java.util.List with Kotlin's KMappedMarker marker and declares no members of its own.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.markers.KMappedMarker;

public interface ChainedList extends List, KMappedMarker {}
