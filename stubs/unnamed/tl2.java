// Stand-in for androidx's HasDefaultViewModelProviderFactory under an obfuscated name: c() is the owner's default factory.
package unnamed;

public interface tl2 {
    yg7 c();
}
