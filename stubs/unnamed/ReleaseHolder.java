// Stand-in: a holder released when its scope ends (a Releasable).
package unnamed;

public interface ReleaseHolder {
}
