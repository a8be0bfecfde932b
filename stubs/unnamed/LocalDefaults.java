// Stand-in: the default value of SerializerHolder2's static local (ComposeSupport.DEFAULT_VALUE; nothing in the tree reads a member of it).
package unnamed;

public final class LocalDefaults {
}
