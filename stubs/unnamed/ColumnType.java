package unnamed;

/** A database column key as merged code passes it to ValueConsumer; it declares nothing of its own. */
public interface ColumnType {
}
