// Stand-in: the present case of Availability, holding its value.
package unnamed;

public final class AvailabilityPresent extends Availability {
    public final Object value;

    public AvailabilityPresent(Object value) {
        this.value = value;
    }
}
