// Stand-in for androidx's ViewModelStoreOwner under an obfuscated name: e() is its store (ComposeActivity is one).
package unnamed;

public interface bh7 {
    ah7 e();
}
