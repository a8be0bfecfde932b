// Stand-in: androidx's CreationExtras under an obfuscated name (ExtrasBundle implements it).
package unnamed;

public interface k71 {
}
