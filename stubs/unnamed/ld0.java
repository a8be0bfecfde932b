// Stand-in: kotlin-reflect's CallableMemberDescriptor under its obfuscated name; the tree only extends it.
package unnamed;

public interface ld0 {
}
