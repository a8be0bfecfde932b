/*
 * Wraps a Throwable in a serializable value object. equals compares the wrapped throwables through
 * EqualityUtils.areEqual, and hashCode delegates to the throwable.
 */
package unnamed;

import java.io.Serializable;

public final class NotificationError implements Serializable {

  public final Throwable e;

  public NotificationError(Throwable th) {
    this.e = th;
  }

  public final boolean equals(Object obj) {
    if (obj instanceof NotificationError) {
      return EqualityUtils.areEqual(this.e, ((NotificationError) obj).e);
    }
    return false;
  }

  public final int hashCode() {
    return this.e.hashCode();
  }

  public final String toString() {
    return "NotificationLite.Error[" + this.e + "]";
  }
}
