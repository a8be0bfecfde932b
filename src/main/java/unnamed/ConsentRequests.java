package unnamed;

/** A permission request of home, as its consent flow reads it (ConsentRequest). */
public interface ConsentRequests {
}
