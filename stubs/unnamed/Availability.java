// Stand-in for a merged result type that is either present (AvailabilityPresent, with its value) or absent; the
// predicate of ProtoKeyAdapter's kind 6 keeps the present ones.
package unnamed;

public abstract class Availability {
}
