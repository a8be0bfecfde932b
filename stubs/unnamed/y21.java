package unnamed;

/** Stand-in for okhttp's factory of the Conscrypt socket adapter (merged name y21). */
public final class y21 {
}
