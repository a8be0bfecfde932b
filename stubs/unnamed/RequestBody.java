package unnamed;

/** Stand-in for okhttp's RequestBody: the bytes a request sends. */
public abstract class RequestBody {
    public abstract byte[] bytes();
}
