package unnamed;

/** Marker type of merged callbacks and scopes that the tree passes around unopened (SuspendAction, SupervisedRunner, ProtocolMarker). */
public interface RouteCallback {
}
