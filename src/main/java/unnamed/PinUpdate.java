package unnamed;

import java.util.List;

/**
 * The map's measure policy (MapPinsContent): the insets, pins, style, direction and the pin-centre
 * holder it lays the pins out with. The tree keeps no measure body for it, and the stand-in
 * renderer measures no layout (LayoutPolicy.measure).
 */
public final class PinUpdate implements LayoutPolicy {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public final List slots;
    public final List taggedPins;
    public final LayoutConfig style;
    public final boolean rtl;
    public final MutableValue pinCenters;
    public final GeoPoint exitPin;
    public final GeoPoint entryPin;
    public final GeoPoint yourPin;
    public final GeoPoint pulsePin;

    public PinUpdate(float left, float top, float right, float bottom, List slots, List taggedPins, LayoutConfig style, boolean rtl, MutableValue pinCenters,
            GeoPoint exitPin, GeoPoint entryPin, GeoPoint yourPin, GeoPoint pulsePin) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.slots = slots;
        this.taggedPins = taggedPins;
        this.style = style;
        this.rtl = rtl;
        this.pinCenters = pinCenters;
        this.exitPin = exitPin;
        this.entryPin = entryPin;
        this.yourPin = yourPin;
        this.pulsePin = pulsePin;
    }
}
