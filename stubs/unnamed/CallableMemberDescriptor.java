// Stand-in: kotlin-reflect's CallableMemberDescriptor; the tree only extends it.
package unnamed;

public interface CallableMemberDescriptor {
}
