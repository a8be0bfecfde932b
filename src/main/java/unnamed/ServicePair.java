/*
 * Immutable pair of a ServiceHandle and a DerReader, kept together as one value.
 */
package unnamed;

public final class ServicePair {
    public final ServiceHandle first;
    public final DerReader second;

    public ServicePair(ServiceHandle first, DerReader second) {
        this.first = first;
        this.second = second;
    }
}
