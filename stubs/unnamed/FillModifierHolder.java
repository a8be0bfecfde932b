// Stands in for a layout content scope (the receiver of a Row's or Column's content) under the name merged code casts it to.
package unnamed;

public interface FillModifierHolder {
}
