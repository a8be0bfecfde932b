// Stand-in: Compose's row measure policy under an obfuscated name (MeasurePolicy implements it).
package unnamed;

public interface fp5 {
}
