// Stand-in for scarlet's ServiceMethod: what serves one method of a service interface.
package unnamed;

public interface MethodAdapter {
}
