package unnamed;

import java.util.Objects;

/** A map pin as MapPinsContent tags it: the pin's point and what kind of pin it is. */
public final class TaggedPin {
    public final GeoPoint point;
    public final PinKind kind;

    public TaggedPin(GeoPoint point, PinKind kind) {
        this.point = point;
        this.kind = kind;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TaggedPin && Objects.equals(((TaggedPin) other).point, this.point) && ((TaggedPin) other).kind == this.kind;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.point) * 31 + Objects.hashCode(this.kind);
    }

    @Override
    public String toString() {
        return "TaggedPin(point=" + this.point + ", kind=" + this.kind + ")";
    }
}
