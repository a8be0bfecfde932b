// Stand-in: something a list registers (isRegistered: it is still in the list that holds it).
package unnamed;

public interface Registrable {
    boolean isRegistered();
}
