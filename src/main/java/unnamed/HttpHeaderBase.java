package unnamed;

/** The common base that the merged value classes (headers, durations, sign-in payloads, sessions) share; it adds nothing. */
public abstract class HttpHeaderBase {
}
