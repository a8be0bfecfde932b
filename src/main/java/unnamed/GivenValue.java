/*
 * ValueSource holding a fixed object; toString hides it and prints only Given(…).
 */
package unnamed;

public final class GivenValue implements ValueSource {

    public final Object value;

    public GivenValue(Object obj) {
        this.value = obj;
    }

    @Override
    public final String toString() {
        return "Given(\u2026)";
    }
}
