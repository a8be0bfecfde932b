// Stand-in: the persistent value a state list record holds.
package unnamed;

public interface RecordValue {
}
