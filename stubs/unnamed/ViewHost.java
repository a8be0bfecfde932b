// Stand-in: the slot a host node publishes itself into while attached (primary) with its attach state (secondary).
package unnamed;

public final class ViewHost {
    public AttachableHost primary;
    public Object secondary;
}
