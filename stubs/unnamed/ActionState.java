// Stands in for the state a row's action shows, as merged code casts it: a stored value's read state (DataState: nothing
// read yet, the value, or a failed read shown as an error label).
package unnamed;

public interface ActionState {
}
