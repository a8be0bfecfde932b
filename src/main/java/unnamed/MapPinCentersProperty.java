package unnamed;

import kotlin.jvm.internal.PropertyReference1Impl;

/** The property reference of the map's pin-centres semantics property (SemanticsPropertyReceiver.mapPinCenters). */
public final class MapPinCentersProperty extends PropertyReference1Impl {
    public MapPinCentersProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
