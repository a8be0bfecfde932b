/*
 * Helpers for building HTTP requests: percent-encoding, header value checks, a user agent string,
 * request bodies chosen by method, and joining an endpoint's path and sorted query onto a base
 * URL. applyUrlComponents passes every query name and value through percentEncode before handing
 * them to the URL builder.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public abstract class HttpUtils {
    /**
     * The names are stored lower-case, so a contains lookup matches only input already
     * lower-cased.
     */
    public static final Set forbiddenHeaders = kotlin.collections.SetsKt.setOf(new String[]{"host", "content-length", "transfer-encoding", "connection", "keep-alive", "te", "upgrade", "accept-encoding", "range"});

    // unreserved characters and ',' pass through, every other UTF-8 byte becomes %XX
    public static final String percentEncode(String str) {
        str.getClass();
        StringBuilder sb = new StringBuilder(str.length());
        for (byte b : str.getBytes(java.nio.charset.StandardCharsets.UTF_8)) {
            // Masking to 0..255 keeps non-ASCII bytes positive; for "é" the UTF-8 bytes C3 A9
            // become "%C3%A9", and a space becomes "%20".
            int i = b & 255;
            char c = (char) i;
            if (('A' <= c && c < '[') || (('a' <= c && c < '{') || (('0' <= c && c < ':') || StringSplitter.contains("-._~,", c)))) {
                sb.append(c);
            } else {
                sb.append('%');
                sb.append("0123456789ABCDEF".charAt(i >> 4));
                // b & 15 takes the low hex digit and also works for negative bytes, since the mask
                // drops the sign bits.
                sb.append("0123456789ABCDEF".charAt(b & 15));
            }
        }
        return sb.toString();
    }

    public static final boolean isValidHeaderValue(String str) {
        str.getClass();
        for (int i = 0; i < str.length(); i++) {
            char charAt = str.charAt(i);
            // Tab and characters 32 to 126 pass; any other control character, DEL or non-ASCII
            // character fails, while an empty string passes.
            if (charAt != '\t' && (' ' > charAt || charAt >= 127)) {
                return false;
            }
        }
        return true;
    }

    public static final String userAgent(String str) {
        String obj = StringSplitter.trim(str).toString();
        if (obj == null) {
            obj = "";
        }
        // Empty or all-whitespace input yields the bare agent prefix; otherwise a single space
        // separates the prefix from the trimmed text.
        if (obj.length() == 0) {
            return "dvpnsdk-android/0.1.0-SNAPSHOT";
        }
        return "dvpnsdk-android/0.1.0-SNAPSHOT ".concat(obj);
    }

    public static final BodyBytes buildRequestBody(ConfigHolder httpMethod, String str) {
        httpMethod.getClass();
        if (str != null) {
            // A body on GET is refused through ErrorLog.illegalArgument; any other method sends
            // the string's UTF-8 bytes.
            if (httpMethod != ConfigHolder.GET) {
                return new BodyBytes(str.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            }
            ErrorLog.illegalArgument("a GET request cannot carry a body");
            return null;
        }
        // With no body, ordinals 1 to 3 get an empty byte array, ordinals 0 and 4 get null, and
        // any other ordinal goes to ErrorLog.noBranch.
        int ordinal = httpMethod.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1 || ordinal == 2 || ordinal == 3) {
                return new BodyBytes(new byte[0]);
            }
            if (ordinal != 4) {
                ErrorLog.noBranch();
                return null;
            }
        }
        return null;
    }

    public static final HttpUrl applyUrlComponents(HttpUrl repository, HttpRequest endpoint) {
        endpoint.getClass();
        UrlBuilder builder = repository.toBuilder();
        // Stripping the leading slash keeps split from yielding an empty first segment; a path of
        // "/" adds no segment at all.
        String path = StringSplitter.removePrefix("/", endpoint.path());
        if (path.length() > 0) {
            for (String str : (List<String>) StringSplitter.split(path, new char[]{'/'})) {
                str.getClass();
                builder.addSegment(str, 0, str.length(), false, false);
            }
        }
        Body params = endpoint.query();
        params.getClass();
        List entries;
        if (params instanceof ListBody) {
            entries = ((ListBody) params).getFields();
        } else if (params instanceof StringBody) {
            entries = ((StringBody) params).getFields();
        } else {
            // Empty and JSON bodies add no query parameters; any other body type goes to
            // ErrorLog.noBranch.
            if (!params.equals(EmptyBody.INSTANCE) && !(params instanceof JsonBody)) {
                ErrorLog.noBranch();
                return null;
            }
            entries = EmptyList.INSTANCE;
        }
        // Sorting with ParamOrder makes the query order independent of how the fields were
        // supplied.
        for (RequestBuilderType pair : (List<RequestBuilderType>) CollectionUtils.sortedWith(entries, new ParamOrder((byte) 1))) {
            builder.addQuery(percentEncode(pair.name), percentEncode(pair.value));
        }
        return builder.build();
    }
}
