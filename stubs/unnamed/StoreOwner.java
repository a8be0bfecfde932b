// Stand-in: androidx's ViewModelStoreOwner under the tree's readable name (e() is its store); the host activity and each back stack entry are one.
package unnamed;

public interface StoreOwner {
    ah7 e();
}
