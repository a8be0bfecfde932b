/*
 * Wraps a list of rows as a LoadResult; equality and hashing delegate to the list, so two results
 * match only with equal rows in the same order.
 */
package unnamed;

import java.util.ArrayList;

public final class LoadedRows implements LoadResult {

  public final ArrayList rows;

  public LoadedRows(ArrayList rows) {
    this.rows = rows;
  }

  @Override
  public final boolean equals(Object other) {
    if (this != other) {
      return other instanceof LoadedRows && this.rows.equals(((LoadedRows) other).rows);
    }
    return true;
  }

  @Override
  public final int hashCode() {
    return this.rows.hashCode();
  }

  @Override
  public final String toString() {
    return "Loaded(rows=" + this.rows + ")";
  }
}
