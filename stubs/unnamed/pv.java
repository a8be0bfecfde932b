// Stand-in: Compose's Arrangement.Vertical under its obfuscated name, as a lazy grid's parameter (see VerticalArrangement).
package unnamed;

public interface pv extends VerticalArrangement {
}
