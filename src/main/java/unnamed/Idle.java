/*
 * Provides one shared Idle instance, built with tag 21 and flag false, whose text form is Idle().
 */
package unnamed;

public final class Idle extends FieldArithmetic {
    public static final Idle IDLE;

    static {
        Idle obj = new Idle((byte) 21, false);
        IDLE = obj;
    }

    public Idle(byte tag, boolean flag) {
        super(tag, flag);
    }

    @Override
    public final String toString() {
        return "Idle()";
    }
}
