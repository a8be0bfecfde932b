package unnamed;

/** Stand-in for the parameters of an EC public key: its curve. */
public final class CurveParameters {
    public final BinaryCurve curve;

    public CurveParameters(BinaryCurve curve) {
        this.curve = curve;
    }
}
