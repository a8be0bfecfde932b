// Stand-in: Compose's Arrangement.Horizontal under its obfuscated name, as a lazy grid's parameter (see HorizontalArrangement).
package unnamed;

public interface sv extends HorizontalArrangement {
}
