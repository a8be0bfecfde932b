package unnamed;

/** A merged holder class that callers remember and wrappers extend (WrapperHolder); it holds nothing of its own. */
public class ResultHolder {
}
