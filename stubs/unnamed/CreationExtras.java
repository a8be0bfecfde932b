// Stand-in: androidx's CreationExtras (ExtrasBundle implements it).
package unnamed;

public interface CreationExtras {
}
