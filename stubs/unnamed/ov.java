// Stand-in for the UI library's Arrangement.Vertical under an obfuscated name (ArrangementValue implements it).
package unnamed;

public interface ov {
}
