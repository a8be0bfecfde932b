package unnamed;

/** kotlin's KMappedMarker (the mark of a Kotlin read-only collection type on a Java class) under its merged name. */
public interface CharLines extends kotlin.jvm.internal.markers.KMappedMarker {
}
