/*
 * Marker interface that adds no members to RouteCallback.
 */
package unnamed;

public interface ProtocolMarker extends RouteCallback
{
}
