// Stand-in for okhttp's MediaType companion: the pattern of a type/subtype pair.
package unnamed;

public final class MimeType {
    public static final ParsePattern PATTERN = new ParsePattern("([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)/([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)");
}
