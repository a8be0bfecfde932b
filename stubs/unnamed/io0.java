// Stand-in: Compose's column measure policy under an obfuscated name (MeasurePolicy implements it).
package unnamed;

public interface io0 {
}
