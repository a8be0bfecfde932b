// Stands in for the object a lifecycle effect's disposer (IoOperation) is built for, as merged code casts it; nothing in
// this tree makes one or reads a member of it.
package unnamed;

public interface Coordinator {
}
