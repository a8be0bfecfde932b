// Stand-in for the host type that FragmentBinder's constructor takes (and does not keep).
package unnamed;

public interface BinderHost {
}
